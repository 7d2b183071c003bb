/*
 * Renders the home page as a list of modules, one per BktjBean, where the bean's type from 1 to 12
 * picks both the row layout and how its child items are drawn. getItemViewType passes the type to
 * onCreateViewHolder, which inflates LAYOUTS[type - 1] through data binding and keeps the binding
 * untyped in ModelViewHolder. onBindViewHolder casts the binding back by the same type. Each
 * module fills an optional title image, then shows its items as fixed pictures, a banner or a
 * nested list. Every item click ends in jump.
 */
package com.garreza.thin.adapter.recycleview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.R;
import com.garreza.thin.databinding.ItemHomeModelBannerBinding;
import com.garreza.thin.databinding.ItemHomeModelBannerTwoBinding;
import com.garreza.thin.databinding.ItemHomeModelFivePicBinding;
import com.garreza.thin.databinding.ItemHomeModelOneBigTwoSmallBinding;
import com.garreza.thin.databinding.ItemHomeModelOneBigTwoSmallRightBinding;
import com.garreza.thin.databinding.ItemHomeModelOnePicBinding;
import com.garreza.thin.databinding.ItemHomeModelOnePicSmallBinding;
import com.garreza.thin.databinding.ItemHomeModelProductListBinding;
import com.garreza.thin.databinding.ItemHomeModelThreeNormalBinding;
import com.garreza.thin.databinding.ItemHomeModelThreePicBinding;
import com.garreza.thin.databinding.ItemHomeModelTwoNormalBinding;
import com.garreza.thin.databinding.ItemHomeModelTwoScrollBinding;
import com.garreza.thin.entity.MainDataEntity;
import com.garreza.thin.helper.ImageHelper;
import com.garreza.thin.helper.JumpHelper;
import com.garreza.thin.tool.HomeGlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页模块: the view type is BktjBean.getType(), 1..12 in the order of LAYOUTS.
 */
public class HomeModelAdapter extends RecyclerView.Adapter<HomeModelAdapter.ModelViewHolder> {
    /**
     * Index k holds the layout for type k + 1, so this order must match the switch in
     * onBindViewHolder; for example type 8 inflates index 7, item_home_model_product_list, which
     * case 8 casts to ItemHomeModelProductListBinding.
     */
    private static final int[] LAYOUTS = {R.layout.item_home_model_banner, R.layout.item_home_model_banner_two,
            R.layout.item_home_model_five_pic, R.layout.item_home_model_one_big_two_small,
            R.layout.item_home_model_one_big_two_small_right, R.layout.item_home_model_one_pic,
            R.layout.item_home_model_one_pic_small, R.layout.item_home_model_product_list,
            R.layout.item_home_model_three_normal, R.layout.item_home_model_three_pic,
            R.layout.item_home_model_two_normal, R.layout.item_home_model_two_scroll};

    /**
     * The adapter's own list: the constructor and setNewDatas copy elements in, so later changes
     * to the caller's list are not seen, and a null list makes addAll throw NullPointerException.
     */
    List<MainDataEntity.ResultBean.BktjBean> data = new ArrayList<>();

    /**
     * Used to inflate rows, load images, build layout managers and start jumps.
     */
    private Context context;

    public HomeModelAdapter(Context context, List<MainDataEntity.ResultBean.BktjBean> data) {
        this.context = context;
        this.data.addAll(data);
    }

    /**
     * notifyDataSetChanged reports no finer change, so every row is rebound.
     */
    public void setNewDatas(List<MainDataEntity.ResultBean.BktjBean> newDatas) {
        data.clear();
        data.addAll(newDatas);
        notifyDataSetChanged();
    }

    @Override
    public ModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType must be 1 to 12; any other value indexes outside LAYOUTS and throws
        // ArrayIndexOutOfBoundsException.
        return new ModelViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), LAYOUTS[viewType - 1], parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ModelViewHolder holder, int position) {
        MainDataEntity.ResultBean.BktjBean bean = data.get(position);
        List<MainDataEntity.ResultBean.BktjBean.HomePageBktjListVOListBean> items = bean.getHomePageBktjListVOList();
        ViewDataBinding b = holder.binding;
        // This is the same type getItemViewType gave when the holder was made, so each cast
        // matches the binding inflated from LAYOUTS; type 3 is the only module without a title
        // image.
        switch (bean.getType()) {
            case 1:
                title(((ItemHomeModelBannerBinding) b).ivTitle, bean);
                banner(((ItemHomeModelBannerBinding) b).banner, items);
                break;
            case 2:
                title(((ItemHomeModelBannerTwoBinding) b).ivTitle, bean);
                banner(((ItemHomeModelBannerTwoBinding) b).banner, items);
                break;
            case 3:
                ItemHomeModelFivePicBinding five = (ItemHomeModelFivePicBinding) b;
                pics(items, five.ivHeaderBg, five.ivBgSmall1, five.ivBgSmall2, five.ivBgSmall3, five.ivBgSmall4);
                break;
            case 4:
                ItemHomeModelOneBigTwoSmallBinding left = (ItemHomeModelOneBigTwoSmallBinding) b;
                title(left.ivTitle, bean);
                pics(items, left.ivPic1, left.ivPic2, left.ivPic3);
                break;
            case 5:
                ItemHomeModelOneBigTwoSmallRightBinding right = (ItemHomeModelOneBigTwoSmallRightBinding) b;
                title(right.ivTitle, bean);
                pics(items, right.ivPic1, right.ivPic2, right.ivPic3);
                break;
            case 6:
                title(((ItemHomeModelOnePicBinding) b).ivTitle, bean);
                pics(items, ((ItemHomeModelOnePicBinding) b).ivPic1);
                break;
            case 7:
                title(((ItemHomeModelOnePicSmallBinding) b).ivTitle, bean);
                pics(items, ((ItemHomeModelOnePicSmallBinding) b).ivPic1);
                break;
            case 8:
                title(((ItemHomeModelProductListBinding) b).ivTitle, bean);
                // Three columns; a new layout manager replaces the old one on every bind.
                products(((ItemHomeModelProductListBinding) b).rvModelProduct, items, new GridLayoutManager(context, 3));
                break;
            case 9:
                ItemHomeModelThreeNormalBinding normal = (ItemHomeModelThreeNormalBinding) b;
                title(normal.ivTitle, bean);
                pics(items, normal.ivPic1, normal.ivPic2, normal.ivPic3);
                break;
            case 10:
                ItemHomeModelThreePicBinding three = (ItemHomeModelThreePicBinding) b;
                title(three.ivTitle, bean);
                pics(items, three.ivPic1, three.ivPic2, three.ivPic3);
                break;
            case 11:
                ItemHomeModelTwoNormalBinding two = (ItemHomeModelTwoNormalBinding) b;
                title(two.ivTitle, bean);
                pics(items, two.ivPic1, two.ivPic2);
                break;
            case 12:
                // Type 12 lays its items out in a single horizontal row.
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                title(((ItemHomeModelTwoScrollBinding) b).ivTitle, bean);
                products(((ItemHomeModelTwoScrollBinding) b).rvModelProduct, items, manager);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must stay within 1 to 12 for the LAYOUTS lookup in onCreateViewHolder.
        return data.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A null or empty title image hides the view with GONE so it takes no space; otherwise it is
     * set VISIBLE again, which a recycled row hidden for an earlier module needs.
     */
    private void title(ImageView ivTitle, MainDataEntity.ResultBean.BktjBean bean) {
        if (TextUtils.isEmpty(bean.getTitleImg())) {
            ivTitle.setVisibility(View.GONE);
        } else {
            ivTitle.setVisibility(View.VISIBLE);
            ImageHelper.loadImage(context, bean.getTitleImg(), ivTitle);
        }
    }

    // Picture i shows item i; pictures without an item stay empty.
    private void pics(List<MainDataEntity.ResultBean.BktjBean.HomePageBktjListVOListBean> items, ImageView... views) {
        // Stops at the shorter of the two lists: with three views and two items, views 0 and 1 get
        // an image and a click handler and view 2 is not touched.
        for (int i = 0; i < views.length && i < items.size(); i++) {
            MainDataEntity.ResultBean.BktjBean.HomePageBktjListVOListBean item = items.get(i);
            ImageHelper.loadImage(context, item.getThumbUrl(), views[i]);
            // The lambda captures this iteration's item, so each picture opens its own item.
            views[i].setOnClickListener(v -> jump(item));
        }
    }

    private void banner(Banner banner, List<MainDataEntity.ResultBean.BktjBean.HomePageBktjListVOListBean> items) {
        banner.setImageLoader(new HomeGlideImageLoader());
        // The banner receives the item objects themselves, so the position passed to the click
        // listener indexes this same list.
        banner.setImages(items);
        banner.setOnBannerListener(position -> jump(items.get(position)));
        banner.start();
    }

    private void products(RecyclerView rv, List<MainDataEntity.ResultBean.BktjBean.HomePageBktjListVOListBean> items, RecyclerView.LayoutManager manager) {
        // A new child adapter is built on every bind; its click position indexes items, the list
        // it displays.
        HomeModelProductListChildAdapter adapter = new HomeModelProductListChildAdapter(items);
        adapter.setOnItemClickListener((adapter1, view, position) -> jump(items.get(position)));
        rv.setLayoutManager(manager);
        // Keeps the inner list out of nested scrolling with the outer list.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
    }

    private void jump(MainDataEntity.ResultBean.BktjBean.HomePageBktjListVOListBean item) {
        // Every module click, whether from pictures, banner or nested list, arrives here and
        // passes a fixed 3 plus the item's btype, jump parameter and category name.
        JumpHelper.jumpActivity(context, 3, item.getBtype(), item.getParameterJump(), item.getCategoryName());
    }

    /**
     * One holder class serves all twelve layouts, so it keeps the binding as ViewDataBinding and
     * uses its root as the item view.
     */
    public static class ModelViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        ModelViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
