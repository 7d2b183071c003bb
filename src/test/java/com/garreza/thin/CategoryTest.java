/*
 * Drives the category screens against the API server that AppTestBase starts: the two-level
 * category tab inside HomeMainActivity, the product list in CategoryActivity, and the step into a
 * product's details. Results are read from the texts RecyclerViews show and from the intents
 * screens start, and waitFor polls the main looper because replies bind on other threads. The
 * asserts depend on the server's fixed data, such as three first-level categories and a search
 * result of eleven products.
 */
package com.garreza.thin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.view.activity.HomeMainActivity;
import com.garreza.thin.view.activity.category.CategoryActivity;
import com.garreza.thin.view.activity.category.CommodityDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class CategoryTest extends AppTestBase {
    /**
     * Counts the child views attached to the RecyclerView, that is the rows laid out, not the
     * adapter's items; callers poll it because rows appear only once a reply is bound.
     */
    private static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getChildCount();
    }

    @Test
    public void twoLevelsOpenProductListAndDetail() {
        // Built directly rather than through start(), so stopServer will not destroy it;
        // c.destroy() below does that by hand.
        ActivityController<HomeMainActivity> c = Robolectric.buildActivity(HomeMainActivity.class).setup();
        HomeMainActivity home = c.get();
        // Switching to the category tab loads the first level, selects its first entry and then
        // loads that entry's second level, so the wait is on a second-level header.
        home.findViewById(R.id.view_category).performClick();
        View two = home.findViewById(R.id.rv_two);
        waitFor(() -> texts(two).contains("- 彩妆 -"));
        RecyclerView one = home.findViewById(R.id.rv_one);
        assertEquals("美妆个护\n家居生活\n食品饮料\n", texts(one));
        // iv_tag marks the selected first-level row.
        assertEquals(View.VISIBLE, one.getChildAt(0).findViewById(R.id.iv_tag).getVisibility());
        // The first second-level row comes from the banner layout, recognised by the tag data
        // binding puts on a bound layout's root; it adds no text to the string below.
        assertEquals("layout/item_category_banner_0", ((RecyclerView) two).getChildAt(0).getTag());
        assertEquals("- 面部护理 -\n洁面\n面膜\n- 彩妆 -\n口红\n粉底\n", texts(two));

        clickRow(home.findViewById(R.id.rv_one), "家居生活");
        waitFor(() -> texts(two).contains("- 收纳 -"));
        assertEquals(View.VISIBLE, one.getChildAt(1).findViewById(R.id.iv_tag).getVisibility());
        clickRow(two, "保温杯");
        // Peek, not get, so the intent stays queued for follow(home) further down.
        Intent next = shadowOf(home).peekNextStartedActivity();
        assertEquals("211", next.getStringExtra("categoryId"));
        assertEquals("保温杯", next.getStringExtra("categoryName"));
        // A refresh reloads the first level and selects its first item again.
        SmartRefreshLayout swipe = (SmartRefreshLayout) one.getParent().getParent();
        assertTrue(swipe.autoRefresh());
        waitFor(() -> !swipe.isRefreshing() && texts(two).contains("- 彩妆 -"));
        assertEquals(View.VISIBLE, one.getChildAt(0).findViewById(R.id.iv_tag).getVisibility());
        // The old selection's mark becomes INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, one.getChildAt(1).findViewById(R.id.iv_tag).getVisibility());
        c.destroy();

        // Pops the intent peeked above and opens the list for category 211.
        Activity list = follow(home);
        waitFor(() -> rows(list, R.id.rv_list) == 1);
        assertTrue(texts(list.getWindow().getDecorView()).startsWith("保温杯\n"));
        clickRow(list.findViewById(R.id.rv_list), "优选不锈钢保温杯 500ml");
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The product id travels as a String extra.
        assertEquals("1005", next.getStringExtra("id"));
    }

    @Test
    public void pagingAndEmptyText() {
        // A "content" extra makes the list a search, titled "搜索结果" instead of a category name.
        Activity list = start(CategoryActivity.class, new Intent().putExtra("content", "优选"));
        SmartRefreshLayout swipe = list.findViewById(R.id.swipe);
        waitFor(() -> rows(list, R.id.rv_list) == 10);
        assertTrue(texts(list.getWindow().getDecorView()).startsWith("搜索结果\n"));
        // Eleven hits: the first page held 10 rows and loading more adds the last one.
        assertTrue(swipe.autoLoadMore());
        waitFor(() -> !swipe.isLoading());
        assertEquals(11, rows(list, R.id.rv_list));
        assertTrue(swipe.autoLoadMore());
        waitFor(() -> !swipe.isLoading());
        assertEquals(11, rows(list, R.id.rv_list));
        // The empty second load leaves the list in a no-more-data state, so autoLoadMore now
        // refuses to start.
        assertFalse(swipe.autoLoadMore());
        // Refreshing goes back to the first page of 10 rows and lets loading more start again.
        assertTrue(swipe.autoRefresh());
        waitFor(() -> !swipe.isRefreshing());
        assertEquals(10, rows(list, R.id.rv_list));
        assertEquals(View.GONE, list.findViewById(R.id.tv_empty).getVisibility());
        assertTrue(swipe.autoLoadMore());
        waitFor(() -> !swipe.isLoading());

        // An unknown category and a search with no hits must both show tv_empty and block loading
        // more.
        for (Intent empty : new Intent[]{new Intent().putExtra("categoryId", "999").putExtra("categoryName", "空"),
                new Intent().putExtra("content", "没有的东西")}) {
            Activity none = start(CategoryActivity.class, empty);
            waitFor(() -> none.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
            assertFalse(((SmartRefreshLayout) none.findViewById(R.id.swipe)).autoLoadMore());
        }
    }
}
