/*
 * Binds a list of account result beans to item_account rows through BaseQuickAdapter, which
 * inflates the layout and calls convert once for each row it shows; convert sets the head image
 * and the name and mobile text views on every bind.
 */
package com.garreza.thin.adapter.recycleview;


import com.garreza.thin.R;
import com.garreza.thin.entity.AccountListEntity;
import com.garreza.thin.helper.ImageHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<AccountListEntity.ResultBean, BaseViewHolder> {
    public AccountAdapter(List<AccountListEntity.ResultBean> data) {
        super(R.layout.item_account, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountListEntity.ResultBean item) {
        ImageHelper.loadImage(mContext, null, helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, null);
        helper.setText(R.id.tv_mobile, null);
    }
}
