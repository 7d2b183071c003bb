/*
 * Binds the product cards inside a home page recommendation block: the discounted price, a
 * struck-through underlined price, the product name and a thumbnail. Both prices carry a ￥ prefix;
 * MoneyHelper.showMoney formats the first and FormatUtils.getMoney the second.
 */
package com.garreza.thin.adapter.recycleview;

import android.graphics.Paint;
import android.widget.TextView;

import com.garreza.thin.R;
import com.garreza.thin.entity.MainDataEntity;
import com.garreza.thin.helper.ImageHelper;
import com.garreza.thin.helper.MoneyHelper;
import com.garreza.thin.tool.FormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeModelProductListChildAdapter extends BaseQuickAdapter<MainDataEntity.ResultBean.BktjBean.HomePageBktjListVOListBean, BaseViewHolder> {
    public HomeModelProductListChildAdapter(List<MainDataEntity.ResultBean.BktjBean.HomePageBktjListVOListBean> data) {
        super(R.layout.item_home_model_product_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainDataEntity.ResultBean.BktjBean.HomePageBktjListVOListBean item) {
        helper.setText(R.id.tv_price, "￥" + MoneyHelper.showMoney(item.getYhPrice()));
        helper.setText(R.id.tv_line_price, "￥" + FormatUtils.getMoney(item.getUnderlinedPrice()));
        TextView textView = helper.getView(R.id.tv_line_price);
        // setFlags replaces the paint's whole flag set with strike-through alone, and it runs on
        // every bind, so recycled rows keep the line through the price.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_title, FormatUtils.getObject(item.getProductName()));
        ImageHelper.loadImage(mContext, item.getThumbUrl(), helper.getView(R.id.iv_product));

    }
}
