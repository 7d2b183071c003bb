/*
 * Lists specification groups, each row showing the group title and a TagListView of that group's
 * options built from the entity's list. Clicking an option whose status is 0 or 1 reports the row
 * position and the option title through OnTagCheckedListener. After any tag click every row is
 * rebound, so all tags are rebuilt from the entities.
 */
package com.garreza.thin.adapter.recycleview;

import com.garreza.thin.R;
import com.garreza.thin.entity.GuigeDataEntity;
import com.garreza.thin.tool.FormatUtils;
import com.garreza.thin.view.custom.tagGroup.Tag;
import com.garreza.thin.view.custom.tagGroup.TagListView;
import com.garreza.thin.view.custom.tagGroup.TagView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GuigeListAdapter extends BaseQuickAdapter<GuigeDataEntity.Entity, BaseViewHolder> {
    public GuigeListAdapter(List<GuigeDataEntity.Entity> data) {
        super(R.layout.item_guige_listview, data);
    }

    private OnTagCheckedListener onTagCheckedListener;

    public OnTagCheckedListener getOnTagCheckedListener() {
        return onTagCheckedListener;
    }

    public void setOnTagCheckedListener(OnTagCheckedListener onTagCheckedListener) {
        this.onTagCheckedListener = onTagCheckedListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GuigeDataEntity.Entity item) {
        helper.setText(R.id.tv_top, FormatUtils.getObject(item.getTop()));
        TagListView tagListView = helper.getView(R.id.taglist);

        // A null view tag marks a TagListView that is not set up yet; setTag(0) below marks it as
        // done, so the style and the click listener are installed once per view even as rows are
        // recycled.
        if (tagListView.getTag() == null) {
            tagListView.initStyle(R.layout.view_tag, R.drawable.bg_guige_normal);
            tagListView.setOnTagClickListener(new TagListView.OnTagClickListener() {
                @Override
                public void onTagClick(TagView tagView, Tag tag) {
                    if (tag.getStatus() == 0 || tag.getStatus() == 1) {
                        if (onTagCheckedListener != null) {
                            // helper is the holder that owns this TagListView, so
                            // getLayoutPosition at click time gives the row's current position.
                            onTagCheckedListener.check(helper.getLayoutPosition(), tag.getTitle());
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }
        tagListView.setTag(0);
        tagListView.clearAllTag();   //初始化之前先将标签清空

        for (int i = 0; i < item.getList().size(); i++) {
            Tag tag = new Tag();
            // Entity status 3 is shown as tag status 2; because clicks are reported only for
            // status 0 or 1, options with status 2 or 3 never reach the listener.
            if (item.getList().get(i).getStatus() == 3) {
                tag.setStatus(2);
            } else {
                tag.setStatus(item.getList().get(i).getStatus());
            }
            tag.setTitle(item.getList().get(i).getTitle());
            tagListView.addTag(tag);
        }

    }


    /**
     * father is the group row's layout position and check is the clicked option's title.
     */
    public interface OnTagCheckedListener {
        void check(int father, String check);
    }

}
