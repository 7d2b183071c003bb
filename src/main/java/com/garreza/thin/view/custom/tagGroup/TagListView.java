/*
 * Lays out tag views in rows that wrap when the next tag would overflow the width. addTag inflates
 * one TagView per Tag from the layout set in initStyle, styles it by status and routes its clicks
 * to the listener. onMeasure and onLayout both walk the children through arrange: first to add up
 * the row heights, then to place each child. initStyle must run before addTag, which uses both ids
 * it sets.
 */
package com.garreza.thin.view.custom.tagGroup;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garreza.thin.R;

/** Flow layout of TagViews that wraps to a new line when a tag does not fit. */
public class TagListView extends ViewGroup {
    /**
     * Gap in pixels between tags on a row and between rows: 10dp, so 20px at density 2.0.
     */
    private final int space;
    private int tagLayoutId;
    private int backgroundId;
    private OnTagClickListener onTagClickListener;

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        space = (int) (10 * getResources().getDisplayMetrics().density);
    }

    /**
     * The root view of tagLayoutId must be a TagView, because addTag casts the inflated view.
     */
    public void initStyle(int tagLayoutId, int backgroundDrawableId) {
        this.tagLayoutId = tagLayoutId;
        this.backgroundId = backgroundDrawableId;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void clearAllTag() {
        removeAllViews();
    }

    /** Status 2 shows the tag disabled and not clickable; 1 selected; others normal. */
    public void addTag(Tag tag) {
        // Passing this as the parent with attachToRoot false gives the view this group's layout
        // params without attaching it; addView at the end attaches it.
        TagView tagView = (TagView) LayoutInflater.from(getContext()).inflate(tagLayoutId, this, false);
        tagView.setText(tag.getTitle());
        tagView.setBackgroundResource(backgroundId);
        // The Tag rides along as the view tag, so the click lambda can hand the same object back
        // to the listener.
        tagView.setTag(tag);
        boolean disabled = tag.getStatus() == 2;
        tagView.setEnabled(!disabled);
        tagView.setSelected(tag.getStatus() == 1);
        tagView.setTextColor(disabled ? Color.parseColor("#BBBBBB")
                : tag.getStatus() == 1 ? getContext().getColor(R.color.app_color_red) : Color.parseColor("#333333"));
        // A disabled tag gets no click listener at all. The listener field is read at click time,
        // so setOnTagClickListener may be called after tags are added.
        if (!disabled) {
            tagView.setOnClickListener(v -> {
                if (onTagClickListener != null)
                    onTagClickListener.onTagClick((TagView) v, (Tag) v.getTag());
            });
        }
        addView(tagView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children must be measured before arrange reads getMeasuredWidth and getMeasuredHeight.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is taken straight from the spec. The height is the wrapped rows plus vertical
        // padding, which resolveSize then caps to an EXACTLY or AT_MOST limit.
        int height = arrange(width, false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the width matters: child positions are relative to this view, so the l and t
        // offsets are not needed.
        arrange(r - l, true);
    }

    // Goes through the measured children line by line (laying them out if asked); returns the lines' height.
    private int arrange(int width, boolean layout) {
        int maxWidth = width - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A row breaks only if it already holds a tag (x > 0), so a tag wider than the row
            // gets a row to itself. For example, with maxWidth 300, space 20 and tags 120 wide:
            // the first goes at 0, the second at 140 (140+120=260 fits), and the third at 280
            // overflows to a new row.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + space;
                lineHeight = 0;
            }
            if (layout)
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            // The trailing gap after a row's last tag never causes a wrap, because the overflow
            // test uses x + w without the gap.
            x += w + space;
            lineHeight = Math.max(lineHeight, h);
        }
        // This is the top of the last row plus its tallest child; with no children it is 0.
        return y + lineHeight;
    }

    public interface OnTagClickListener {
        void onTagClick(TagView tagView, Tag tag);
    }
}
