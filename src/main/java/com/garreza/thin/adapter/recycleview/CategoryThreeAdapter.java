/*
 * Binds the child categories of one second-level group as cells that show a name and an image.
 * CategoryTwoAdapter creates one of these for each group row, lays it out on a three-column grid
 * and sends cell clicks to CategoryActivity.
 */
package com.garreza.thin.adapter.recycleview;


import com.garreza.thin.R;
import com.garreza.thin.entity.CategoryEntity;
import com.garreza.thin.helper.ImageHelper;
import com.garreza.thin.tool.FormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 二级分类 child
 */
public class CategoryThreeAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    public CategoryThreeAdapter(List<CategoryEntity> data) {
        super(R.layout.item_category_three, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        helper.setText(R.id.tv_name, FormatUtils.getObject(item.getName()));
        ImageHelper.loadImage(mContext, item.getImg(), helper.getView(R.id.iv_pic));
    }
}
