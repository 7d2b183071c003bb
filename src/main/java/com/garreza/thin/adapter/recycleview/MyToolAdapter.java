/*
 * Binds the user's tool entries to cells that reuse the home icon layout item_home_icon, loading
 * each toolImgUrl into iv_icon through ImageHelper, so tool cells and home icons share one cell
 * layout.
 */
package com.garreza.thin.adapter.recycleview;


import com.garreza.thin.R;
import com.garreza.thin.entity.UserEntity;
import com.garreza.thin.helper.ImageHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyToolAdapter extends BaseQuickAdapter<UserEntity.ResultBean.UserToolBean, BaseViewHolder> {
    public MyToolAdapter(List<UserEntity.ResultBean.UserToolBean> data) {
        super(R.layout.item_home_icon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEntity.ResultBean.UserToolBean item) {
        ImageHelper.loadImage(mContext, item.getToolImgUrl(), helper.getView(R.id.iv_icon));
    }
}
