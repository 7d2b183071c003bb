/*
 * Drives the home screen, which has a banner, an icon grid, a list of model sections, a two-column
 * product list, a header image and a floating button, all filled from one home-page request.
 * getHomeData parses that response into mainDataEntity, refills the model, icon and banner lists,
 * then runs initBanner and initButton and chains into getProductList. getProductList fills the
 * product list and ends the pull-to-refresh. Scrolling fades the title bar in over the first
 * 100dp, switches the status bar colour to match, and slides the floating button by tracking net
 * scroll distance in scrollDis. A login event reloads the data and the message badge.
 */
package com.garreza.thin.view.fragment.home;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garreza.thin.R;
import com.garreza.thin.adapter.recycleview.HomeIconAdapter;
import com.garreza.thin.adapter.recycleview.HomeModelAdapter;
import com.garreza.thin.adapter.recycleview.ProductAdapter;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.FragmentMainBinding;
import com.garreza.thin.entity.LikeProductListEntity;
import com.garreza.thin.entity.MainDataEntity;
import com.garreza.thin.entity.ProductListEntity;
import com.garreza.thin.helper.JumpHelper;
import com.garreza.thin.tool.FormatUtils;
import com.garreza.thin.tool.GlideImageLoader;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.tool.base.UntilScreen;
import com.garreza.thin.tool.base.UntilStatusBar;
import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.activity.WebViewActivity;
import com.garreza.thin.view.activity.category.CommodityDetailsActivity;
import com.garreza.thin.view.activity.category.SearchProductActivity;
import com.garreza.thin.view.base.BaseFragment;
import com.garreza.thin.view.custom.LowNestScrollView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment {

    public FragmentMainBinding binding;
    ProductAdapter likeAdapter;
    HomeIconAdapter iconAdapter;
    HomeModelAdapter modelAdapter;
    private ArrayList<MainDataEntity.ResultBean.HomePageIconBean> iconList = new ArrayList<>();
    private ArrayList<MainDataEntity.ResultBean.BktjBean> modelList = new ArrayList<>();
    private ArrayList<MainDataEntity.ResultBean.HomePageBannerBean> bannerList = new ArrayList<>();
    private ArrayList<ProductListEntity> likeList = new ArrayList<>();
    /**
     * Last parsed home response; the floating button and header image click handlers read their
     * jump targets from it.
     */
    MainDataEntity mainDataEntity;
    /**
     * Signed distance of the current run of scrolling in one direction, positive when the content
     * moves down (t growing).
     */
    int scrollDis = 0;
    /**
     * -1 before the first slide, then 0 for translationX 0 or 1 for shifted right by dp_40;
     * initFloatButtonAnimal compares against it to skip repeated slides.
     */
    int floatMoveDirection = -1;
    /** The floating button's running slide, cancelled when the direction changes. */
    ObjectAnimator floatAnimator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs first so the adapters and listeners exist before the response arrives.
        initView();
        getHomeData();
        setBarColor();
        setMessageNum();
    }

    private void initView() {
        // Retry button; it repeats the whole home load.
        binding.againGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHomeData();
            }
        });

        binding.swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getHomeData();
            }
        });
        // Only pull-to-refresh is used; the product list is loaded in one request with no paging.
        binding.swipe.setEnableLoadMore(false);

        binding.scrollView.setOnLowScrollChanged(new LowNestScrollView.OnLowScrollChanged() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // Alpha grows linearly with scroll offset and is not clamped here. For example, t
                // equal to 50dp in pixels gives 0.5, and anything past 100dp gives more than 1.
                double alpha = (double) t / UntilScreen.dip2px(100.0F);
                binding.titleBar.setAlphaValue((float) alpha);
                // Re-evaluated on every scroll so the status bar colour follows the title bar's
                // alpha.
                setBarColor();
                // Keeps adding deltas while the direction stays the same and restarts from the new
                // delta when it flips. For example, scrollDis 10 plus a delta of +25 gives 35,
                // while a delta of -40 after that restarts it at -40. A zero delta takes the
                // upward branch and resets a non-negative total to 0.
                if (t - oldt > 0) {//向下滚动
                    if (scrollDis >= 0) {
                        scrollDis = scrollDis + t - oldt;
                    } else {
                        scrollDis = t - oldt;
                    }
                } else {//向上滚动
                    if (scrollDis >= 0) {
                        scrollDis = t - oldt;
                    } else {
                        scrollDis = scrollDis + t - oldt;
                    }
                }
                // The button only moves once a run passes 30 pixels: 35 slides it to translationX
                // 0 and -40 slides it right by dp_40.
                if (Math.abs(scrollDis) > 30) {
                    if (scrollDis > 0) {
                        initFloatButtonAnimal(0);
                    } else {
                        initFloatButtonAnimal(1);
                    }
                }
            }
        });

        iconAdapter = new HomeIconAdapter(iconList);
        iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes iconList directly, since the adapter was refilled
                // from that list.
                JumpHelper.jumpActivity(context, 2, iconList.get(position).getBtype(), iconList.get(position).getParameterJump(), iconList.get(position).getIconName());
            }
        });
        // Icons are laid out four per row.
        GridLayoutManager iconLayoutManager = new GridLayoutManager(getActivity(), 4);
        binding.rvIcon.setLayoutManager(iconLayoutManager);
        binding.rvIcon.setAdapter(iconAdapter);
        binding.rvIcon.setHasFixedSize(true);
        // Nested scrolling is turned off for every list here, so the enclosing scroll view handles
        // the scrolling and its listener still sees all scroll changes.
        binding.rvIcon.setNestedScrollingEnabled(false);

        modelAdapter = new HomeModelAdapter(getActivity(), modelList);
        LinearLayoutManager modelLayoutManager = new LinearLayoutManager(getActivity());
        modelLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvModel.setLayoutManager(modelLayoutManager);
        binding.rvModel.setAdapter(modelAdapter);
        binding.rvModel.setHasFixedSize(true);
        binding.rvModel.setNestedScrollingEnabled(false);

        likeAdapter = new ProductAdapter(likeList);
        likeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StartActivity(CommodityDetailsActivity.class, "id", "" + likeList.get(position).getProductId());
            }
        });
        likeAdapter.setNeedShowTopDivide(false);
        // Products are laid out two per row.
        GridLayoutManager likeLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.rvLike.setLayoutManager(likeLayoutManager);
        binding.rvLike.setAdapter(likeAdapter);
        binding.rvLike.setHasFixedSize(true);
        binding.rvLike.setNestedScrollingEnabled(false);

        binding.titleBar.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchProductActivity.class);
                startActivity(intent);
            }
        });

        binding.titleBar.setOnMessageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed notice page in WebViewActivity, passed under the "url" extra.
                StartActivity(WebViewActivity.class, "url", "https://h5.shop.example/index.html#/notice/home");
            }
        });

        binding.ivFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads mainDataEntity at tap time. initButton sets the button to GONE when the
                // hover-button info or its image is missing.
                JumpHelper.jumpActivity(context, 2, mainDataEntity.getResult().getIndexHoverButton().getBtype(),
                        mainDataEntity.getResult().getIndexHoverButton().getParameterJump(),
                        mainDataEntity.getResult().getIndexHoverButton().getIconName());
            }
        });

        // Like the floating button, this reads the tag info from the last response; initButton
        // hides the image when that info is absent.
        binding.ivHeaderTwo.setOnClickListener(view -> {
            JumpHelper.jumpActivity(context, 2, mainDataEntity.getResult().getIndexTagInfo().getBtype(),
                    mainDataEntity.getResult().getIndexTagInfo().getParameterJump(),
                    mainDataEntity.getResult().getIndexTagInfo().getIconName());
        });
    }

    /**
     * Slides the floating button toward one of two resting positions, using floatMoveDirection to
     * avoid restarting a slide that already heads the same way.
     */
    public void initFloatButtonAnimal(int direct) {
        // On a change of direction, the running slide is cancelled. The new single-value animator
        // then starts from wherever the button currently is.
        if (floatMoveDirection != direct) {//方向不同 当前有动画
            if (floatAnimator != null) {
                floatAnimator.cancel();
            }
        }
        // A repeated request for the current direction does nothing, so steady scrolling past the
        // threshold does not restart the animation.
        if (floatMoveDirection == direct) {//方向相同 不需要再移动了
            return;
        }

        //需要移动
        ObjectAnimator oAnim;
        if (direct == 0) {
            // Direction 0 returns the button to its laid-out position.
            oAnim = ObjectAnimator.ofFloat(binding.ivFloat, "translationX", 0);
            floatMoveDirection = 0;
        } else {
            // Direction 1 shifts it right by the dp_40 dimension.
            oAnim = ObjectAnimator.ofFloat(binding.ivFloat, "translationX", getResources().getDimension(R.dimen.dp_40));
            floatMoveDirection = 1;
        }
        oAnim.setDuration(300);
        oAnim.start();
        floatAnimator = oAnim;
    }

    private void getHomeData() {
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ConstanUrl.homePageData, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String response) {
                // Any exception from a malformed response, such as a null result, is printed and
                // ends the refresh. The lists stay as already updated.
                try {
                    // A null result makes the getResult() calls below throw, which the catch
                    // handles.
                    mainDataEntity = new Gson().fromJson(response, MainDataEntity.class);
                    modelList.clear();
                    if (mainDataEntity.getResult().getBktj() != null) {
                        modelList.addAll(mainDataEntity.getResult().getBktj());
                    }
                    // The model adapter's refill method is named setNewDatas.
                    modelAdapter.setNewDatas(modelList);

                    iconList.clear();
                    if (mainDataEntity.getResult().getIcon() != null) {
                        iconList.addAll(mainDataEntity.getResult().getIcon());
                    }
                    iconAdapter.setNewData(iconList);

                    bannerList.clear();
                    if (mainDataEntity.getResult().getBanner() != null) {
                        bannerList.addAll(mainDataEntity.getResult().getBanner());
                    }
                    // The banner and buttons are set up before the product request. The refresh
                    // indicator stays active until getProductList responds.
                    initBanner();
                    initButton();
                    getProductList();
                } catch (Exception e) {
                    e.printStackTrace();
                    // This path never reaches getProductList, so the refresh has to be ended here.
                    binding.swipe.finishRefresh();
                }
            }

            @Override
            public void onError(String message, String code) {
                binding.swipe.finishRefresh();
                Toast(FormatUtils.getObject(message));
            }
        });
    }

    public void initButton() {
        // The header image is shown only when tag info exists and its image URL is non-empty;
        // otherwise it is removed from layout with GONE.
        if (mainDataEntity.getResult().getIndexTagInfo() != null && !TextUtils.isEmpty(mainDataEntity.getResult().getIndexTagInfo().getIconImg())) {
            binding.ivHeaderTwo.setVisibility(View.VISIBLE);
            LoadImage(binding.ivHeaderTwo, mainDataEntity.getResult().getIndexTagInfo().getIconImg());
        } else {
            binding.ivHeaderTwo.setVisibility(View.GONE);
        }

        if (mainDataEntity.getResult().getIndexHoverButton() != null && !TextUtils.isEmpty(mainDataEntity.getResult().getIndexHoverButton().getIconImg())) {
            binding.ivFloat.setVisibility(View.VISIBLE);
            LoadImage(binding.ivFloat, mainDataEntity.getResult().getIndexHoverButton().getIconImg());
        } else {
            binding.ivFloat.setVisibility(View.GONE);
        }
    }

    private void getProductList() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        HttpPost(ConstanUrl.otherProductList, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String response) {
                // Ends the pull-to-refresh begun by getHomeData, whichever way this request turns
                // out.
                binding.swipe.finishRefresh();
                LikeProductListEntity likeProductListEntity = new Gson().fromJson(response, LikeProductListEntity.class);
                modelList.clear();
                likeList.clear();
                if (likeProductListEntity.getResult() != null) {
                    likeList.addAll(likeProductListEntity.getResult());
                }
                // The whole "like" section is hidden when no products came back.
                if (likeList.size() == 0) {
                    binding.viewLike.setVisibility(View.GONE);
                } else {
                    binding.viewLike.setVisibility(View.VISIBLE);
                }
                likeAdapter.setNewData(likeList);
            }

            @Override
            public void onError(String message, String code) {
                binding.swipe.finishRefresh();
                Toast(FormatUtils.getObject(message));
            }
        });
    }

    public void initBanner() {
        // URLs are collected in bannerList order, so a click position maps straight back to the
        // same bannerList entry.
        ArrayList<String> imagePath = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            imagePath.add(bannerList.get(i).getImgUrl());
        }
        // The tag marks the banner as configured. The first call sets everything up and starts
        // autoplay; later refreshes only swap the images.
        if (binding.bannerHeader.getTag() == null) {
            binding.bannerHeader.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // bannerList is read at click time, so after a refresh clicks use the refilled
                    // entries.
                    JumpHelper.jumpActivity(context, 0, bannerList.get(position).getBtype(),
                            bannerList.get(position).getParameterJump(),
                            bannerList.get(position).getCategoryName());
                }
            });
            binding.bannerHeader.setIndicatorGravity(6);
            binding.bannerHeader.setBannerStyle(1);
            binding.bannerHeader.setImageLoader(new GlideImageLoader());
            binding.bannerHeader.setImages(imagePath);
            binding.bannerHeader.setBannerAnimation(Transformer.Default);
            binding.bannerHeader.isAutoPlay(true);
            // Each banner page stays for 3600 ms before autoplay moves on.
            binding.bannerHeader.setDelayTime(3600);
            binding.bannerHeader.setIndicatorGravity(6);
            binding.bannerHeader.start();
        } else {
            binding.bannerHeader.update(imagePath);
        }
        // Set after either branch, so every call after the first takes the update path.
        binding.bannerHeader.setTag(0);
    }

    private void setBarColor() {
        // On KitKat and later the status bar is made translucent. On Lollipop and later that flag
        // is cleared again, the content is laid out behind the status bar, and the window paints
        // the bar colour itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = context.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                // With alpha equal to t over 100dp, the bar turns white and uses
                // StatusBarLightMode once the scroll passes 90dp. Before that it stays transparent
                // with StatusBarDarkMode.
                if (binding.titleBar.getAlphaValue() > 0.9f) {
                    window.setStatusBarColor(Color.WHITE);
                    UntilStatusBar.StatusBarLightMode(context);
                } else {
                    window.setStatusBarColor(Color.TRANSPARENT);
                    UntilStatusBar.StatusBarDarkMode(context);
                }
            }
        }
    }

    /**
     * EventBus delivers this on the main thread, so the views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String event) {
        // Any event string containing "LOGIN" reloads the home data and refreshes the message
        // badge.
        if (event.contains("LOGIN")) {
            getHomeData();
            setMessageNum();
        }
    }

    public void setMessageNum() {
        // The badge shows the stored user's message count when logged in, and 0 otherwise.
        if (UntilUser.isLogin(getActivity(), false)) {
            binding.titleBar.setMessageTagNumber(UntilUser.getInfo().getUserMessageNum());
        } else {
            binding.titleBar.setMessageTagNumber(0);
        }
    }
}
