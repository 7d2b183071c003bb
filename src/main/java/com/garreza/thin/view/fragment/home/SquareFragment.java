/*
 * Builds a square page: a banner header above a tab strip and ViewPager of SquareDetailFragment
 * pages, all from one POST to ConstanUrl.friendIndex. getHomeData runs once after setup, again on
 * pull-to-refresh, and on a "LOGIN" event. It stores the parsed response in squareTabEntity, shows
 * or hides the banner, then calls initTab to rebuild the page lists. Load-more is passed on to the
 * visible page's fragment, and the layout's load-more state ends when a "SQUARE_LOAD_FINISH" event
 * arrives.
 */
package com.garreza.thin.view.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garreza.thin.R;
import com.garreza.thin.adapter.viewpager.NewMainViewPagerAdapter;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.FragmentSquareBinding;
import com.garreza.thin.entity.SquareTabEntity;
import com.garreza.thin.helper.ImageHelper;
import com.garreza.thin.helper.JumpHelper;
import com.garreza.thin.tool.FormatUtils;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.tool.base.UntilScreen;
import com.garreza.thin.view.base.BaseFragment;
import com.garreza.thin.view.custom.MyBanner;
import com.garreza.thin.view.fragment.SquareDetailFragment;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SquareFragment extends BaseFragment {

    public FragmentSquareBinding binding;
    /**
     * Parallel to fragments: index i in both lists belongs to the same tab; initTab clears and
     * refills them together, and the adapter is given these same list objects.
     */
    private ArrayList<String> titls = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Last parsed friendIndex response; initTab builds the tabs from it.
     */
    SquareTabEntity squareTabEntity;
    /**
     * Created on the first initTab call and reused afterwards, with only its data swapped.
     */
    NewMainViewPagerAdapter viewPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_square, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTop();
        initView();
        // initView runs first so the refresh and banner callbacks are in place before the first
        // response arrives.
        getHomeData();
    }

    public void initTop() {
        //状态栏的高度
        LinearLayout.LayoutParams toBarParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UntilScreen.getStatusHeight());
        binding.viewTop.setLayoutParams(toBarParams);
    }

    private void initView() {
        // A zero-height footer keeps load-more working through onLoadMore without showing a footer
        // view.
        binding.refreshLayout.setFooterHeight(0);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {


                // With no tabs, load-more is ignored. Otherwise it is forwarded to the current
                // page's fragment; the cast holds because initTab only adds SquareDetailFragment
                // instances.
                if (fragments.size() > 0) {
                    ((SquareDetailFragment) viewPagerAdapter.getItem(binding.viewPager.getCurrentItem())).onLoadMore(binding.refreshLayout);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getHomeData();
            }
        });

        binding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
                // The footer's drag offset becomes the scroller's sticky offset, so the sticky
                // part follows the footer as it is pulled.
                binding.scrollerLayout.setStickyOffset(offset);
            }

        });

        binding.viewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.bannerHeader.setImageLoadCallback(new MyBanner.ImageLoadCallback() {
            @Override
            public void loadViewWithData(View view, Object data) {
                // Each banner item's data is a FriendBannerBean, whose image URL is loaded into
                // the item's ImageView.
                ImageHelper.loadImage(context, ((SquareTabEntity.ResultBean.FriendBannerBean) data).getImgUrl(), ((ImageView) view));
            }
        });

        binding.bannerHeader.setOnBannerClickListener(new MyBanner.OnBannerClickListener() {
            @Override
            public void onClick(View view, Object data, int position) {
                SquareTabEntity.ResultBean.FriendBannerBean bean = (SquareTabEntity.ResultBean.FriendBannerBean) data;
                // The click passes the bean's btype, jump parameter and banner name to
                // JumpHelper.jumpActivity, with 0 as the second argument.
                JumpHelper.jumpActivity(context, 0, bean.getBtype(), bean.getParameterJump(), bean.getBannerName());
            }
        });
    }

    private void getHomeData() {
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ConstanUrl.friendIndex, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String json) {
                binding.refreshLayout.finishRefresh();
                squareTabEntity = new Gson().fromJson(json, SquareTabEntity.class);
                // A missing result or a null or empty banner list hides the banner. Otherwise its list is replaced.
                // The raw ArrayList cast relies on Gson creating an ArrayList for a List field.
                if (squareTabEntity == null || squareTabEntity.getResult() == null || squareTabEntity.getResult().getFriendBanner() == null || squareTabEntity.getResult().getFriendBanner().size() == 0) {
                    binding.bannerHeader.setVisibility(View.GONE);
                } else {
                    binding.bannerHeader.setVisibility(View.VISIBLE);
                    binding.bannerHeader.updateList((ArrayList) squareTabEntity.getResult().getFriendBanner());
                }
                // Tabs are rebuilt from the same response whether or not the banner is shown.
                initTab();

            }

            @Override
            public void onError(String message, String code) {
                // On error, only the indicator stops and the message is shown; the banner and tabs
                // keep their previous state.
                binding.refreshLayout.finishRefresh();
                Toast(FormatUtils.getObject(message));
            }
        });
    }

    public void initTab() {
        // Both lists are cleared first so a refresh replaces the tabs instead of appending; a null
        // result or tab list leaves zero tabs.
        fragments.clear();
        titls.clear();
        if (squareTabEntity != null && squareTabEntity.getResult() != null && squareTabEntity.getResult().getFriendVOS() != null) {
            for (int i = 0; i < squareTabEntity.getResult().getFriendVOS().size(); i++) {
                // Each entry adds one page built from its id and child list, plus its name as the
                // tab title; for example, three entries give three pages and three titles.
                fragments.add(SquareDetailFragment.newInstance(squareTabEntity.getResult().getFriendVOS().get(i).getId(), (ArrayList) squareTabEntity.getResult().getFriendVOS().get(i).getFriendChildVOS()));
                titls.add(squareTabEntity.getResult().getFriendVOS().get(i).getName());
            }
        }
        // On the first call, the adapter is created on the child fragment manager, keeps up to 3
        // pages on each side of the current one alive, and is bound to the tab strip. Later calls
        // hand it the refilled lists and notify both the adapter and the tab strip.
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new NewMainViewPagerAdapter(getChildFragmentManager());
            viewPagerAdapter.setData(fragments, titls);
            binding.viewPager.setAdapter(viewPagerAdapter);
            binding.viewPager.setOffscreenPageLimit(3);
            binding.tabLayout.setViewPager(binding.viewPager);
        } else {
            viewPagerAdapter.setData(fragments, titls);
            viewPagerAdapter.notifyDataSetChanged();
            binding.tabLayout.notifyDataSetChanged();
        }
        // After every rebuild the pager returns to the first tab, if there is one.
        if (fragments.size() > 0) {
            binding.viewPager.setCurrentItem(0);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String msg) {
        // "LOGIN" reloads the page; "SQUARE_LOAD_FINISH" ends the load-more state that onLoadMore
        // started.
        if (msg.equals("LOGIN")) {
            getHomeData();
        } else if (msg.equals("SQUARE_LOAD_FINISH")) {
            binding.refreshLayout.finishLoadMore();
        }
    }
}
