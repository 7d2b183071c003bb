/*
 * Binds one ProductListEntity per row of item_product_two: the current and line prices, each
 * prefixed with "￥", the title and the product image. The line price's paint is set to
 * strike-through on every bind.
 */
package com.garreza.thin.adapter.recycleview;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.thin.R;
import com.garreza.thin.entity.ProductListEntity;
import com.garreza.thin.helper.ImageHelper;
import com.garreza.thin.helper.MoneyHelper;
import com.garreza.thin.tool.FormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 商品列表 (one product per row)
 */
public class ProductTwoAdapter extends BaseQuickAdapter<ProductListEntity, BaseViewHolder> {
    public ProductTwoAdapter(List<ProductListEntity> data) {
        super(R.layout.item_product_two, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListEntity item) {
        // The current price goes through MoneyHelper.showMoney, while the line price and title go
        // through FormatUtils.getObject.
        helper.setText(R.id.tv_price, "￥" + MoneyHelper.showMoney(item.getYhPrice()));
        helper.setText(R.id.tv_line_price, "￥" + FormatUtils.getObject(item.getUnderlinedPrice()));
        helper.setText(R.id.tv_title, FormatUtils.getObject(item.getTitle()));
        // A null or empty imgUrl falls back to productUrl, so a row still gets an image when only
        // productUrl is filled.
        ImageHelper.loadImage(mContext, TextUtils.isEmpty(item.getImgUrl()) ? item.getProductUrl() : item.getImgUrl(),
                (ImageView) helper.getView(R.id.iv_product));
        ((TextView) helper.getView(R.id.tv_line_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
