/*
 * Binds product list entries to item_product rows that show two prices, a title, an image, up to
 * two tags and an optional top divider. Whether the divider shows depends on needShowTopDivide,
 * which the owner sets through setNeedShowTopDivide, and on the row's layout position. The
 * underlined price is struck through on every bind.
 */
package com.garreza.thin.adapter.recycleview;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.garreza.thin.R;
import com.garreza.thin.entity.ProductListEntity;
import com.garreza.thin.helper.ImageHelper;
import com.garreza.thin.helper.MoneyHelper;
import com.garreza.thin.tool.FormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<ProductListEntity, BaseViewHolder> {
    /**
     * 是否需要显示 顶部的divide
     */
    boolean needShowTopDivide;

    /**
     * Affects only rows bound after the call, because no refresh is requested here.
     */
    public void setNeedShowTopDivide(boolean needShowTopDivide) {
        this.needShowTopDivide = needShowTopDivide;
    }

    public ProductAdapter(List<ProductListEntity> data) {
        super(R.layout.item_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListEntity item) {
        // When the flag is on, only layout positions 0 and 1 get the divider; the else branch
        // hides it, which recycled rows need.
        if (needShowTopDivide && (helper.getLayoutPosition() == 0 || helper.getLayoutPosition() == 1)) {
            helper.setVisible(R.id.iv_top_divide, true);
        } else {
            helper.setVisible(R.id.iv_top_divide, false);
        }
        helper.setText(R.id.tv_price, "￥" + MoneyHelper.showMoney(item.getYhPrice()));
        helper.setText(R.id.tv_line_price, "￥" + FormatUtils.getObject(item.getUnderlinedPrice()));
        helper.setText(R.id.tv_title, FormatUtils.getObject(item.getTitle()));
        // The image comes from imgUrl and falls back to productUrl when imgUrl is null or empty.
        if (TextUtils.isEmpty(item.getImgUrl())) {
            ImageHelper.loadImage(mContext, item.getProductUrl(), helper.getView(R.id.iv_product));
        } else
            ImageHelper.loadImage(mContext, item.getImgUrl(), helper.getView(R.id.iv_product));
        TextView textView = helper.getView(R.id.tv_line_price);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Tags fill two fixed slots: none hides both, one shows only the first, and two or more
        // show the first two, so a tag list a, b, c shows a and b.
        if (item.getTags() == null || item.getTags().size() == 0) {
            helper.setVisible(R.id.tv_tag_1, false);
            helper.setVisible(R.id.tv_tag_2, false);
        } else if (item.getTags().size() == 1) {
            helper.setVisible(R.id.tv_tag_1, true);
            helper.setVisible(R.id.tv_tag_2, false);
            helper.setText(R.id.tv_tag_1, item.getTags().get(0));
        } else {
            helper.setVisible(R.id.tv_tag_1, true);
            helper.setVisible(R.id.tv_tag_2, true);
            helper.setText(R.id.tv_tag_1, item.getTags().get(0));
            helper.setText(R.id.tv_tag_2, item.getTags().get(1));
        }
    }
}
