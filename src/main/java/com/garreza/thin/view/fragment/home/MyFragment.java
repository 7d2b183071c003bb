/*
 * Shows the signed-in user's profile page: avatar, name, membership badge, message and order-count
 * badges, and a grid of tool entries, most of which open pages in WebViewActivity. getData posts
 * to ConstanUrl.user_info. It runs from onResume when the user is logged in, from pull-to-refresh,
 * and when a "LOGIN" or "USER_INFO_REFRESH" string event arrives. Each response is parsed with
 * Gson, cached through UntilUser.setInfo, kept in entity, and drawn by convertData.
 * onActivityCreated must finish initView before any response is drawn, because convertData hands
 * the tool list to toolAdapter, which initView creates.
 */
package com.garreza.thin.view.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garreza.thin.R;
import com.garreza.thin.adapter.recycleview.MyToolAdapter;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.FragmentMyBinding;
import com.garreza.thin.entity.UserEntity;
import com.garreza.thin.helper.JumpHelper;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.tool.base.UntilScreen;
import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.activity.WebViewActivity;
import com.garreza.thin.view.activity.myinfo.MyInfoActivity;
import com.garreza.thin.view.activity.myinfo.MyReferActivity;
import com.garreza.thin.view.activity.setting.SettingActivity;
import com.garreza.thin.view.base.BaseFragment;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView; every other method reaches its views through it, so none of them
     * may run before onCreateView.
     */
    private FragmentMyBinding binding;
    /**
     * Created with no data in initView; convertData replaces its list with the user's tool entries
     * on every successful user-info response.
     */
    MyToolAdapter toolAdapter;
    /**
     * Result part of the last successful user-info response, null until the first one arrives;
     * convertData dereferences it, so it is only called after onResponse has assigned it.
     */
    private UserEntity.ResultBean entity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // No data is requested here; the first request comes from onResume, which runs after this
        // setup.
        initTop();
        initClick();
        initView();

    }

    private void initView() {
        // Starts with null data, so the grid is empty until convertData supplies the tool list.
        toolAdapter = new MyToolAdapter(null);
        toolAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast holds because the adapter's data only ever comes from entity.getUserTools()
            // in convertData.
            UserEntity.ResultBean.UserToolBean bean = (UserEntity.ResultBean.UserToolBean) adapter.getData().get(position);
            // Tool type 1 goes through JumpHelper.openKfH5 and returns before any WebViewActivity
            // intent is built.
            if (bean.getToolType() == 1) {
                JumpHelper.openKfH5(context);
                return;
            }
            Intent intent = new Intent(context, WebViewActivity.class);
            // These extras are shared by every web-view tool; the switch below adds the url and,
            // for some types, the header flags.
            intent.putExtra("type", 0);
            intent.putExtra("title", bean.getToolTitle());

            String url;
            // Types 2, 3, 5 and 7 open fixed pages with the normal header; 4 and 6 open fixed
            // pages with isHideHead and isImmerseView true. 14 uses the server's tool URL with
            // those two flags, and any other type uses the server's URL with neither. For example,
            // tool type 6 opens the finance page full-screen, while type 9 opens whatever
            // getToolUrl returns.
            switch (bean.getToolType()) {
                case 2: {//收藏
                    url = "https://h5.mall.example/index.html#/collect/collect";
                    break;
                }
                case 3: {//地址本
                    url = "https://h5.mall.example/index.html#/address/list";
                    break;
                }
                case 4: {//工作台
                    url = "https://h5.mall.example/index.html#/workbench/home";
                    intent.putExtra("isHideHead", true);
                    intent.putExtra("isImmerseView", true);
                    break;
                }
                case 5: {//我的粉丝
                    url = "https://h5.mall.example/index.html#/workbench/fans";
                    break;
                }
                case 6: {//我的财务
                    url = "https://h5.mall.example/index.html#/workbench/finance";
                    intent.putExtra("isHideHead", true);
                    intent.putExtra("isImmerseView", true);
                    break;
                }
                case 7: {//我的推广码
                    url = "https://h5.mall.example/index.html#/workbench/myPromoteCode";
                    break;
                }
                case 14: {
                    url = bean.getToolUrl();
                    intent.putExtra("isHideHead", true);
                    intent.putExtra("isImmerseView", true);
                    break;
                }
                default: {
                    url = bean.getToolUrl();
                    break;
                }
            }
            intent.putExtra("url", url);
            startActivity(intent);
        });
        // Four columns per row, so for example nine tools lay out as rows of 4, 4 and 1.
        binding.rvTool.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.rvTool.setAdapter(toolAdapter);

        // Nested scrolling is turned off next so the grid does not scroll on its own and scroll
        // gestures are left to its parent.
        binding.rvTool.setHasFixedSize(true);
        binding.rvTool.setNestedScrollingEnabled(false);
    }

    public void initTop() {
        //状态栏的高度
        LinearLayout.LayoutParams toBarParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UntilScreen.getStatusHeight());
        // Sizes the viewTop spacer to full width and the status bar's height, so the content below
        // it starts under the status bar.
        binding.viewTop.setLayoutParams(toBarParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes false here, while the click handlers pass true; when not logged in, no request is
        // made and the views keep whatever they last showed.
        if (!UntilUser.isLogin(context, false)) {
            return;
        }
        getData();
    }


    private void initClick() {
        // Only pull-to-refresh is used on this page; load-more is switched off.
        binding.swp.setEnableLoadMore(false);
        binding.swp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh simply repeats the user-info request; both of its callbacks call
                // finishRefresh to end the indicator.
                getData();
            }
        });
        binding.imgHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each header, name, settings, message and referral click checks login first with
                // true, and opens nothing when the check fails.
                if (!UntilUser.isLogin(context, true)) {
                    return;
                }
                StartActivity(MyInfoActivity.class);
            }
        });

        binding.tvUserName.setOnClickListener(view -> {
            if (!UntilUser.isLogin(context, true)) {
                return;
            }
            StartActivity(MyInfoActivity.class);
        });
        binding.ivSetting.setOnClickListener(view -> {
            if (!UntilUser.isLogin(context, true)) {
                return;
            }
            StartActivity(SettingActivity.class);
        });
        binding.ivMsg.setOnClickListener(view -> {
            if (!UntilUser.isLogin(context, true)) {
                return;
            }
            StartActivity(WebViewActivity.class, "url", "https://h5.mall.example/index.html#/notice/home");
        });
        binding.ivRefre.setOnClickListener(view -> {
            if (!UntilUser.isLogin(context, true)) {
                return;
            }
            StartActivity(MyReferActivity.class);
        });

        // The remaining order, money, coupon and "look more" views share this fragment's onClick,
        // which dispatches on the view id.
        binding.tvLookMore.setOnClickListener(this);
        binding.viewDfk.setOnClickListener(this);
        binding.viewDfh.setOnClickListener(this);
        binding.viewDsh.setOnClickListener(this);
        binding.viewYwc.setOnClickListener(this);
        binding.viewSh.setOnClickListener(this);
        binding.tvMoney.setOnClickListener(this);

        binding.tvCounpon.setOnClickListener(this);
    }

    private void getData() {
        // The request body carries no parameters of its own.
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ConstanUrl.user_info, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String json) {
                // Ends the pull-to-refresh indicator before the response is parsed; the error path
                // below does the same.
                binding.swp.finishRefresh();
                UserEntity bean = new Gson().fromJson(json, UserEntity.class);
                // The parsed response is cached through UntilUser before this page draws it.
                UntilUser.setInfo(bean);

                entity = bean.getResult();
                // Passes true so the logged-in branch draws the avatar, name and badge from the
                // new entity.
                convertData(true);

            }

            @Override
            public void onError(String message, String code) {

                binding.swp.finishRefresh();


            }
        });
    }

    /**
     * The isLogin branch only decides the avatar, name and badge; the message count, the five
     * order counts and the tool grid are drawn from entity in both branches.
     */
    public void convertData(boolean isLogin) {
        if (isLogin) {
            // A null avatar URL shows the default head image; any other value is loaded with
            // LoadImageRadius.
            if (entity.getUserInfo().getAvatarImg() == null) {
                binding.imgHeader.setImageResource(R.mipmap.lw_head_default);
            } else {
                LoadImageRadius(binding.imgHeader, entity.getUserInfo().getAvatarImg());
            }
            binding.tvUserName.setText(entity.getUserInfo().getRealname());
            // Offline types 1 to 3 are checked before vipType 1 to 3, so offlineVipType 2 with
            // vipType 3 shows offline_vip_2. When neither value is 1, 2 or 3, the badge is hidden.
            if (entity.getUserInfo().getOfflineVipType() == 1) {
                binding.ivIdentify.setImageResource(R.mipmap.offline_vip_1);
                binding.ivIdentify.setVisibility(View.VISIBLE);
            } else if (entity.getUserInfo().getOfflineVipType() == 2) {
                binding.ivIdentify.setImageResource(R.mipmap.offline_vip_2);
                binding.ivIdentify.setVisibility(View.VISIBLE);
            } else if (entity.getUserInfo().getOfflineVipType() == 3) {
                binding.ivIdentify.setImageResource(R.mipmap.offline_vip_3);
                binding.ivIdentify.setVisibility(View.VISIBLE);
            } else if (entity.getUserInfo().getVipType() == 1) {
                binding.ivIdentify.setImageResource(R.mipmap.label_tyg);
                binding.ivIdentify.setVisibility(View.VISIBLE);
            } else if (entity.getUserInfo().getVipType() == 2) {
                binding.ivIdentify.setImageResource(R.mipmap.label_ck);
                binding.ivIdentify.setVisibility(View.VISIBLE);
            } else if (entity.getUserInfo().getVipType() == 3) {
                binding.ivIdentify.setImageResource(R.mipmap.label_hhr);
                binding.ivIdentify.setVisibility(View.VISIBLE);
            } else {
                binding.ivIdentify.setVisibility(View.GONE);
            }
        } else {
            binding.imgHeader.setImageResource(R.mipmap.lw_head_default);
            binding.tvUserName.setText("登录/注册");
        }
        // Appending "" turns the message count into a String, so a count of 0 becomes "0" and
        // setMessageNum hides the badge.
        setMessageNum(binding.tvMsgNum, entity.getUserMessageNum() + "");

        // The five order counts (to pay, to ship, to receive, completed, after-sales) already
        // arrive as strings and are passed through unchanged.
        setMessageNum(binding.tvDfk, entity.getUserOrderNum().getOrderDzfNum());
        setMessageNum(binding.tvDfh, entity.getUserOrderNum().getOrderDfhNum());
        setMessageNum(binding.tvDsh, entity.getUserOrderNum().getOrderDshNum());
        setMessageNum(binding.tvYwc, entity.getUserOrderNum().getOrderYwcNum());
        setMessageNum(binding.tvSh, entity.getUserOrderNum().getOrderShzNum());

        // setNewData replaces the grid's whole list with this response's tools.
        toolAdapter.setNewData(entity.getUserTools());
    }

    /**
     * Only null or the exact text "0" hides the badge; any other string, for example "3", is shown
     * as it is.
     */
    public void setMessageNum(TextView tv, String num) {
        if (num == null || num.equals("0")) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(num);
        }
    }


    @Override
    public void onClick(View v) {
        // tv_money and view_sh build their intents by hand with a title, isHideHead true and
        // isImmerseView false. The other ids use StartActivity with only a url extra. The order
        // views differ only in the list's type query: tv_look_more 0, view_dfk 1, view_dfh 2,
        // view_dsh 3, view_ywc 4.
        switch (v.getId()) {
            case R.id.iv_msg: {
                StartActivity(WebViewActivity.class, "url", "https://h5.mall.example/index.html#/notice/home");
                break;
            }
            case R.id.tv_counpon: {
                StartActivity(WebViewActivity.class, "url", "https://h5.mall.example/index.html#/coupon/couponList");
                break;
            }

            case R.id.tv_look_more: {
                StartActivity(WebViewActivity.class, "url", "https://h5.mall.example/index.html#/orders/orderList?type=0");
                break;
            }
            case R.id.tv_money: {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("title", "我的钱包");
                intent.putExtra("isHideHead", true);
                intent.putExtra("isImmerseView", false);
                intent.putExtra("url", "https://h5.mall.example/index.html#/wallet/home");
                startActivity(intent);
                break;
            }
            case R.id.view_dfh: {
                StartActivity(WebViewActivity.class, "url", "https://h5.mall.example/index.html#/orders/orderList?type=2");
                break;
            }
            case R.id.view_dfk: {
                StartActivity(WebViewActivity.class, "url", "https://h5.mall.example/index.html#/orders/orderList?type=1");
                break;
            }
            case R.id.view_dsh: {
                StartActivity(WebViewActivity.class, "url", "https://h5.mall.example/index.html#/orders/orderList?type=3");
                break;
            }
            case R.id.view_sh: {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("title", "售后列表");
                intent.putExtra("isHideHead", true);
                intent.putExtra("isImmerseView", false);
                intent.putExtra("url", "https://h5.mall.example/index.html#/afterSales/afterSalesList");
                startActivity(intent);
                break;
            }
            case R.id.view_ywc: {
                StartActivity(WebViewActivity.class, "url", "https://h5.mall.example/index.html#/orders/orderList?type=4");
                break;
            }

            default:
                break;
        }
    }

    /**
     * Handled on the main thread; "LOGIN" and "USER_INFO_REFRESH" both reload the user info, and
     * any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String event) {
        if (event.equals("LOGIN")) {
            getData();
        } else if (event.equals("USER_INFO_REFRESH")) {
            //刷新用户信息
            getData();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen, which calls the method below whose annotation matches
        // the request code, here 8.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 8)
    private void PermissionSuccess_LOCATION() {
    }

    /**
     * When request code 8 is denied, a toast is shown.
     */
    @PermissionFail(requestCode = 8)
    private void PermissionFail_LOCATION() {
        Toast("未获取权限");
    }


}
