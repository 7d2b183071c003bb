/*
 * Shows a product's detail images stacked at full screen width, with each row's height set to keep
 * the image's aspect ratio. convert stores the row's URL as a view tag and loads the image with
 * Glide into a SimpleTarget. The callback resizes the ImageView and then sets the drawable. An
 * empty URL shows the detail_bj placeholder instead.
 */
package com.garreza.thin.adapter.recycleview;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garreza.thin.R;
import com.garreza.thin.entity.CommodityDetailsEntity;
import com.garreza.thin.tool.base.UntilScreen;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 商品详情图片
 */
public class ProductImageAdapter extends BaseQuickAdapter<CommodityDetailsEntity.ResultBean.ProductImgListModel, BaseViewHolder> {
    public ProductImageAdapter(List<CommodityDetailsEntity.ResultBean.ProductImgListModel> data) {
        super(R.layout.item_product_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDetailsEntity.ResultBean.ProductImgListModel item) {
        // The row's current URL: a load that lands after the row was bound to another item is dropped.
        helper.getView(R.id.iv_image).setTag(R.id.iv_image, item.getImgUrl());
        // The URL tag is set before this check, so even a row that falls back to the placeholder
        // drops any load still running for its previous item.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            Glide.with(mContext)
                    .load(item.getImgUrl())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            ImageView imageView = helper.getView(R.id.iv_image);
                            if (!item.getImgUrl().equals(imageView.getTag(R.id.iv_image))) return;
                            // FIT_XY stretches the drawable to fill the view, which keeps the
                            // image's shape because the height is computed from its aspect ratio.
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                            // The cast requires the ImageView's parent in item_product_image to be
                            // a LinearLayout.
                            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                            int maxWidth = UntilScreen.getScreenWidth();
                            // Multiplying before dividing keeps integer precision: a 750 by 1500
                            // image on a screen 1080 pixels wide gives 1500 * 1080 / 750 = 2160.
                            int imageHeight = resource.getIntrinsicHeight() * maxWidth / resource.getIntrinsicWidth(); //等比例算出设置后的imageview高度
                            if (linearParams == null) {
                                linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
                            } else {
                                linearParams.height = imageHeight;
                            }
                            imageView.setLayoutParams(linearParams);
                            helper.setImageDrawable(R.id.iv_image, resource);
                        }
                    });
        } else {
            helper.setImageResource(R.id.iv_image, R.mipmap.detail_bj);
        }
    }
}
