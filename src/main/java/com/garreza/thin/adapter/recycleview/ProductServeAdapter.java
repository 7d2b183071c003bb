/*
 * Binds the service guidance entries from a product's detail data to item_product_serve rows, each
 * showing a title and a content text, both passed through FormatUtils.getObject before they are
 * set on their text views.
 */
package com.garreza.thin.adapter.recycleview;

import com.garreza.thin.R;
import com.garreza.thin.entity.CommodityDetailsEntity;
import com.garreza.thin.tool.FormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 服务指导
 */
public class ProductServeAdapter extends BaseQuickAdapter<CommodityDetailsEntity.ResultBean.ProductServeListModel, BaseViewHolder> {
    public ProductServeAdapter(List<CommodityDetailsEntity.ResultBean.ProductServeListModel> data) {
        super(R.layout.item_product_serve, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDetailsEntity.ResultBean.ProductServeListModel item) {
        helper.setText(R.id.tv_title, FormatUtils.getObject(item.getTitle()));
        helper.setText(R.id.tv_content, FormatUtils.getObject(item.getContent()));
    }
}
