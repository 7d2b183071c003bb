/*
 * Binds each date tab of item_date through data binding. It shows the tab's name and styles the
 * tab whose isSelelct() is true with the app's red color and bold type, and every other tab with
 * #333333 and normal type.
 */
package com.garreza.thin.adapter.recycleview;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.databinding.DataBindingUtil;

import com.garreza.thin.R;
import com.garreza.thin.databinding.ItemDateBinding;
import com.garreza.thin.entity.SquareTabEntity;
import com.garreza.thin.tool.FormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 素材广场 日期标签; the selected one is red and bold.
 */
public class SquareDateAdapter extends BaseQuickAdapter<SquareTabEntity.ResultBean.FriendVOSBean, BaseViewHolder> {
    public SquareDateAdapter(List<SquareTabEntity.ResultBean.FriendVOSBean> data) {
        super(R.layout.item_date, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SquareTabEntity.ResultBean.FriendVOSBean item) {
        // Color and typeface are both set in either case, so a recycled row never keeps the
        // selected style of an earlier tab.
        ItemDateBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.tvDateTime.setText(FormatUtils.getObject(item.getName()));
        binding.tvDateTime.setTextColor(item.isSelelct() ? mContext.getResources().getColor(R.color.app_color_red) : Color.parseColor("#333333"));
        binding.tvDateTime.setTypeface(item.isSelelct() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
