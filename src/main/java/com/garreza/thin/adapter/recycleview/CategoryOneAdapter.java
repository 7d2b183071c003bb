/*
 * Shows first-level category names as a list in which the checked entry stands out with a visible
 * tag and larger text. convert reads CategoryEntity.isCheck on every bind, so whoever changes the
 * check flags must refresh the adapter before the change appears.
 */
package com.garreza.thin.adapter.recycleview;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.garreza.thin.R;
import com.garreza.thin.entity.CategoryEntity;
import com.garreza.thin.tool.FormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CategoryOneAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    public CategoryOneAdapter(List<CategoryEntity> data) {
        super(R.layout.item_category_one, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        helper.setText(R.id.content, FormatUtils.getObject(item.getName()));
        TextView textView = helper.getView(R.id.content);
        // Both branches set the text size and the tag visibility because rows are recycled: a row
        // drawn as checked at 17sp must be set back to 15sp when it is reused for an unchecked
        // entry.
        if (item.isCheck()) {
            helper.setVisible(R.id.iv_tag, true);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // INVISIBLE rather than GONE keeps the tag's space in the layout.
            helper.getView(R.id.iv_tag).setVisibility(View.INVISIBLE);
        }
    }
}
