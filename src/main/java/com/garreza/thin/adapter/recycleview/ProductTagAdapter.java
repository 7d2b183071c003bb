/*
 * Shows a product's tag strings, one per item_product_tag cell, setting each string on
 * tv_tag_content after passing it through FormatUtils.getObject.
 */
package com.garreza.thin.adapter.recycleview;

import com.garreza.thin.R;
import com.garreza.thin.tool.FormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * tag
 */
public class ProductTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProductTagAdapter(List<String> data) {
        super(R.layout.item_product_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tag_content, FormatUtils.getObject(item));
    }
}
