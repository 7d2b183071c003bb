/*
 * Binds the home page icon entries to item_home_icon cells, loading each entry's iconImg into
 * iv_icon through ImageHelper; no text is bound for these cells.
 */
package com.garreza.thin.adapter.recycleview;


import com.garreza.thin.R;
import com.garreza.thin.entity.MainDataEntity;
import com.garreza.thin.helper.ImageHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeIconAdapter extends BaseQuickAdapter<MainDataEntity.ResultBean.HomePageIconBean, BaseViewHolder> {
    public HomeIconAdapter(List<MainDataEntity.ResultBean.HomePageIconBean> data) {
        super(R.layout.item_home_icon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainDataEntity.ResultBean.HomePageIconBean item) {
        ImageHelper.loadImage(mContext, item.getIconImg(), helper.getView(R.id.iv_icon));

    }
}
