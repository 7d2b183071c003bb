// Stand-in for AndroidX PagerAdapter: supplies a ViewPager's pages and tells it when they change.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Only the attached pager hears notifyDataSetChanged, whereas AndroidX also notifies registered
 * DataSetObservers.
 */
public abstract class PagerAdapter {
    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;
    ViewPager pager;

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public void finishUpdate(ViewGroup container) {
    }

    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void notifyDataSetChanged() {
        if (pager != null) pager.populate(true);
    }
}
