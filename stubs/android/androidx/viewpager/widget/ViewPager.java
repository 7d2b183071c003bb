// Stand-in for AndroidX ViewPager: keeps the pages within the offscreen limit and shows only the current one (no swiping).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Unlike AndroidX, pages never slide: only the current page is VISIBLE, the others are GONE, and
 * every child is laid out at the same top-left spot.
 */
public class ViewPager extends ViewGroup {
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private SparseArray<Object> items = new SparseArray<>();
    private PagerAdapter adapter;
    private PageTransformer transformer;
    private int cur, limit = 1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        adapter.pager = this;
        cur = 0;
        populate(false);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return cur;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored, so the change is always immediate.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() == 0) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != cur;
        cur = item;
        populate(false);
        // Only onPageSelected is ever called here; onPageScrolled and onPageScrollStateChanged
        // never fire, unlike AndroidX.
        if (changed) for (OnPageChangeListener l : listeners) l.onPageSelected(item);
    }

    public void setOffscreenPageLimit(int limit) {
        // No clamp here, unlike AndroidX, which raises a limit below 1 to 1.
        this.limit = limit;
        populate(false);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * reverseDrawingOrder is ignored, and transformPage gets whole-page offsets such as -1, 0 or
     * 1, not the fractional positions AndroidX passes during a swipe.
     */
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        this.transformer = transformer;
    }

    // Drops pages out of range (or gone from the data when dataChanged), then creates the missing ones.
    void populate(boolean dataChanged) {
        int n = adapter.getCount();
        cur = Math.max(0, Math.min(cur, n - 1));
        SparseArray<Object> keep = new SparseArray<>();
        for (int i = 0; i < items.size(); i++) {
            int p = items.keyAt(i);
            Object o = items.valueAt(i);
            int np = dataChanged ? adapter.getItemPosition(o) : PagerAdapter.POSITION_UNCHANGED;
            if (np == PagerAdapter.POSITION_UNCHANGED) np = p;
            if (np < 0 || np >= n || Math.abs(np - cur) > limit) adapter.destroyItem(this, p, o);
            else keep.put(np, o);
        }
        items = keep;
        for (int p = Math.max(0, cur - limit); p <= Math.min(n - 1, cur + limit); p++) {
            if (items.indexOfKey(p) < 0) items.put(p, adapter.instantiateItem(this, p));
        }
        adapter.finishUpdate(this);
        show();
    }

    private void show() {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int k = items.size() - 1;
            while (k >= 0 && !adapter.isViewFromObject(c, items.valueAt(k))) k--;
            c.setVisibility(k >= 0 && items.keyAt(k) == cur ? VISIBLE : GONE);
            if (k >= 0 && transformer != null) transformer.transformPage(c, items.keyAt(k) - cur);
        }
    }

    @Override
    public void onViewAdded(View child) {
        show();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) getChildAt(i).measure(w, h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            c.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + c.getMeasuredWidth(), getPaddingTop() + c.getMeasuredHeight());
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
