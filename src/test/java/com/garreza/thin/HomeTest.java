/*
 * Checks HomeMainActivity against the API server: the home tab's banners, modules and
 * recommendation list, the login-dependent badges, the update dialog and daily popup, tab
 * switching with back presses, and the retry panel shown when loading fails. open() builds the
 * activity directly and waits for the "猜你喜欢" header as the sign that the home data is bound.
 * Dialogs are found through Robolectric's latest-dialog shadow and navigation through the intents
 * the activity starts. Activities built with Robolectric here are destroyed by hand, since
 * AppTestBase destroys only those from start().
 */
package com.garreza.thin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.activity.HomeMainActivity;
import com.garreza.thin.view.activity.WebViewActivity;
import com.garreza.thin.view.activity.category.CategoryActivity;
import com.garreza.thin.view.activity.category.CommodityDetailsActivity;
import com.garreza.thin.view.activity.category.SearchProductActivity;
import com.garreza.thin.view.activity.login.LoginMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTestBase {
    /**
     * Module layout names in the order the server sends the modules; each row is checked against
     * its data binding tag, so the order must match.
     */
    private static final String[] MODULES = {"banner", "banner_two", "five_pic", "one_big_two_small",
            "one_big_two_small_right", "one_pic", "one_pic_small", "product_list", "three_normal", "three_pic",
            "two_normal", "two_scroll"};

    private ActivityController<HomeMainActivity> open() {
        ActivityController<HomeMainActivity> c = Robolectric.buildActivity(HomeMainActivity.class).setup();
        waitFor(() -> find(c.get().getWindow().getDecorView(), "猜你喜欢") != null);
        return c;
    }

    private static int page(HomeMainActivity home) {
        return ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem();
    }

    /**
     * Waits for the latest dialog to be showing and to contain the text, since dialogs open only
     * after network replies.
     */
    private static Dialog waitDialog(String text) {
        waitFor(() -> dialog() != null && dialog().isShowing() && find(dialog().getWindow().getDecorView(), text) != null);
        return dialog();
    }

    /**
     * The popup is told apart from other dialogs by its btn_clear view rather than by a text.
     */
    private static Dialog popup() {
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.btn_clear) != null);
        return dialog();
    }

    @Test
    public void homeShowsServerDataAndPopupsOncePerDay() {
        ActivityController<HomeMainActivity> c = open();
        HomeMainActivity home = c.get();
        assertEquals(3, ((ViewGroup) home.findViewById(R.id.banner_header)).getChildCount());
        RecyclerView model = home.findViewById(R.id.rv_model);
        assertEquals(12, model.getChildCount());
        // For i = 0 the first row must carry "layout/item_home_model_banner_0".
        for (int i = 0; i < 12; i++) assertEquals("layout/item_home_model_" + MODULES[i] + "_0", model.getChildAt(i).getTag());
        String shown = texts(model);
        // The whole shown text is the failure message, so a mismatch prints what was rendered.
        assertTrue(shown, shown.contains("优选轻薄粉底液") && shown.contains("优选黄油曲奇"));
        assertEquals(12, ((RecyclerView) home.findViewById(R.id.rv_like)).getChildCount());
        clickRow(home.findViewById(R.id.rv_like), "优选丝绒口红");
        // A recommended product row opens details with that product's id, here "1003".
        assertEquals("1003", shadowOf(home).getNextStartedActivity().getStringExtra("id"));
        home.findViewById(R.id.tv_search).performClick();
        assertEquals(SearchProductActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Logged out, the message badge stays GONE.
        assertEquals(View.GONE, home.findViewById(R.id.tv_message_num).getVisibility());

        // The update dialog shows the server's newer version; the popup is only awaited after it
        // is dismissed with "暂不更新".
        Dialog update = waitDialog("V1.0.4");
        click(update.getWindow().getDecorView(), "暂不更新");
        Dialog popup = popup();
        popup.getWindow().getDecorView().findViewById(R.id.iv_image).performClick();
        assertEquals(CommodityDetailsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        ((RecyclerView) home.findViewById(R.id.rv_icon)).getChildAt(0).performClick();
        Intent category = shadowOf(home).getNextStartedActivity();
        assertEquals("112", category.getStringExtra("categoryId"));
        // The first icon opens CategoryActivity for category 112.
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());

        home.findViewById(R.id.view_shop).performClick();
        // While logged out, the shop tab opens login instead of switching the pager, which stays
        // on page 0.
        assertEquals(LoginMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, page(home));
        c.destroy();

        // A second start the same day, the server on the app's own version: no dialog at all.
        ShadowDialog.reset();
        server.setNewVersion("1.0.3");
        ActivityController<HomeMainActivity> again = open();
        // An absence cannot be polled for, so the looper just runs for a fixed 1.5 seconds before
        // checking.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(dialog());
        again.destroy();
    }

    @Test
    public void loggedInBadgesTabsAndBack() {
        login("13800000001");
        ActivityController<HomeMainActivity> c = open();
        HomeMainActivity home = c.get();
        // The cart count arrives after the home data, so it is awaited; the message count 3 is
        // then already set.
        waitFor(() -> "2".equals(((TextView) home.findViewById(R.id.tv_car_num)).getText().toString()));
        assertEquals("3", ((TextView) home.findViewById(R.id.tv_message_num)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_message_num).getVisibility());
        ((RecyclerView) home.findViewById(R.id.rv_icon)).getChildAt(3).performClick();
        // The fourth icon switches the pager to page 2 rather than starting a screen.
        assertEquals(2, page(home));
        Dialog update = waitDialog("V1.0.4");
        // While the update dialog is still up, a back press leaves the page at 2; after it is
        // dismissed, back returns to page 0.
        home.onBackPressed();
        assertEquals(2, page(home));
        click(update.getWindow().getDecorView(), "暂不更新");
        home.onBackPressed();
        assertEquals(0, page(home));
        home.findViewById(R.id.view_mine).performClick();
        // Logged in, the mine tab switches to page 4 and starts no login screen.
        assertEquals(4, page(home));
        assertNull(shadowOf(home).getNextStartedActivity());
        c.destroy();
    }

    @Test
    public void startPageThenHomeTab() {
        // The "page" extra selects the tab shown first.
        HomeMainActivity home = start(HomeMainActivity.class, new Intent().putExtra("page", 1));
        assertEquals(1, page(home));
        home.findViewById(R.id.view_home).performClick();
        assertEquals(0, page(home));
    }

    @Test
    public void lowStockWarningAndRetryPanel() {
        server.setNewVersion("1.0.3");
        // A bad token makes the home load fail, so the retry panel shows and the pager never gets
        // an adapter.
        UntilUser.setToken("bad");
        ActivityController<HomeMainActivity> c = Robolectric.buildActivity(HomeMainActivity.class).setup();
        HomeMainActivity home = c.get();
        waitFor(() -> home.findViewById(R.id.lin_net).getVisibility() == View.VISIBLE);
        assertNull(((ViewPager) home.findViewById(R.id.viewpager)).getAdapter());
        login("13800000002");
        // After a valid login, "重新加载" retries the load, hides the panel and brings this user's
        // low-stock warning.
        click(home.findViewById(R.id.lin_net), "重新加载");
        Dialog warning = waitDialog("库存不足提醒");
        assertEquals(View.GONE, home.findViewById(R.id.lin_net).getVisibility());
        for (Dialog d : ShadowDialog.getShownDialogs()) assertNull(find(d.getWindow().getDecorView(), "V1.0.3"));
        click(warning.getWindow().getDecorView(), "马上处理");
        // The warning's "马上处理" button opens WebViewActivity.
        assertEquals(WebViewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        c.destroy();
    }
}
