/*
 * Drives the outer list of the category screen, which mixes two kinds of row chosen by each
 * entity's getIsBanner: 1 gives a banner image row, and any other value gives a titled group row
 * holding a nested grid of child categories. getItemViewType passes getIsBanner to
 * onCreateViewHolder, which inflates the matching data-binding layout, and onBindViewHolder then
 * casts the holder after testing getIsBanner against 0. The adapter keeps its own copy of the
 * entries in data, and setNewDatas replaces that copy as a whole. Clicks open CategoryActivity for
 * a child category or WebViewActivity for a banner, both started from the Context given to the
 * constructor.
 */
package com.garreza.thin.adapter.recycleview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.R;
import com.garreza.thin.databinding.ItemCategoryBannerBinding;
import com.garreza.thin.databinding.ItemCategoryTwoBinding;
import com.garreza.thin.entity.CategoryEntity;
import com.garreza.thin.helper.ImageHelper;
import com.garreza.thin.tool.FormatUtils;
import com.garreza.thin.view.activity.WebViewActivity;
import com.garreza.thin.view.activity.category.CategoryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级分类 外层
 */
public class CategoryTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The adapter's own copy of the entries; the constructor and setNewDatas both copy into it, so
     * later adds or removes on a caller's list do not reach the adapter.
     */
    List<CategoryEntity> data = new ArrayList<>();

    /**
     * Replaces every row and redraws the whole list; a null argument leaves the list empty, so
     * getItemCount then returns 0.
     */
    public void setNewDatas(List<CategoryEntity> newDatas) {
        this.data.clear();
        if (newDatas != null)
            this.data.addAll(newDatas);
        notifyDataSetChanged();
    }


    private Context context;

    /**
     * No refresh is requested here because nothing can observe the adapter before it is
     * constructed.
     */
    public CategoryTwoAdapter(Context context, List<CategoryEntity> data) {
        this.context = context;
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the values 0 and 1 from getIsBanner keep this choice and the cast in
        // onBindViewHolder in step, because this method tests for 1 and the binding step tests for
        // 0.
        if (viewType == 1) {
            View root = LayoutInflater.from(context).inflate(R.layout.item_category_banner, parent, false);

            return new BannerViewHolder(root);
        } else {
            View root = LayoutInflater.from(context).inflate(R.layout.item_category_two, parent, false);
            return new CategoryViewHolder(root);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (data.get(position).getIsBanner() == 0) {

            CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
            // A recycled group row already carries its nested CategoryThreeAdapter, so that
            // adapter is created and configured once per holder and after that only receives the
            // new child list.
            CategoryThreeAdapter adapter = (CategoryThreeAdapter) viewHolder.binding.rvChild.getAdapter();
            if (adapter == null) {
                adapter = new CategoryThreeAdapter(data.get(position).getMallCategoryList());
                adapter.setOnItemClickListener((childAdapter, view, childPosition) -> {
                    // The child entity is read from the nested adapter's current data at click
                    // time, so it stays correct after setNewData in the else branch swaps the
                    // list.
                    CategoryEntity entity = (CategoryEntity) childAdapter.getData().get(childPosition);
                    Intent intent = new Intent(context, CategoryActivity.class);
                    intent.putExtra("categoryId", entity.getId());
                    intent.putExtra("categoryName", entity.getName());
                    context.startActivity(intent);
                });
                // Three columns; nested scrolling is turned off so that the outer list handles
                // scrolling, and fixed size tells the inner RecyclerView that changes to the
                // adapter's contents do not change its own size.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                viewHolder.binding.rvChild.setLayoutManager(gridLayoutManager);
                viewHolder.binding.rvChild.setAdapter(adapter);
                viewHolder.binding.rvChild.setNestedScrollingEnabled(false);
                viewHolder.binding.rvChild.setHasFixedSize(true);
            } else {
                adapter.setNewData(data.get(position).getMallCategoryList());
            }
            viewHolder.binding.tvTitle.setVisibility(View.VISIBLE);
            // The group name is wrapped in dashes, so a name Tea shows as - Tea -.
            viewHolder.binding.tvTitle.setText("- " + FormatUtils.getObject(data.get(position).getName()) + " -");
        } else {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;

            ImageHelper.loadImage(context, data.get(position).getBannerImg(), bannerViewHolder.bannerBinding.ivPic);

            //数据绑定
            bannerViewHolder.bannerBinding.ivPic.setTag(R.id.image_loader_uri, data.get(position).getBannerImg());
            // The row position is stored on the view and read back on click, so the listener looks
            // up the entry in data by the index stored at the last bind.
            bannerViewHolder.bannerBinding.ivPic.setTag(R.id.on_click, position);
            bannerViewHolder.bannerBinding.ivPic.setOnClickListener(v -> {
                int bannerPosition = (int) v.getTag(R.id.on_click);
                Intent intent = new Intent(context, WebViewActivity.class);
                // WebViewActivity receives the banner image URL under the key url.
                intent.putExtra("url", data.get(bannerPosition).getBannerImg());
                context.startActivity(intent);
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getIsBanner();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        ItemCategoryTwoBinding binding;

        /**
         * DataBindingUtil.bind requires item_category_two to be a data-binding layout; the binding
         * gives direct access to tvTitle and rvChild.
         */
        public CategoryViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


    public class BannerViewHolder extends RecyclerView.ViewHolder {
        ItemCategoryBannerBinding bannerBinding;

        /**
         * The binding for item_category_banner gives onBindViewHolder its ivPic image view.
         */
        public BannerViewHolder(View itemView) {
            super(itemView);
            bannerBinding = DataBindingUtil.bind(itemView);
        }
    }
}
