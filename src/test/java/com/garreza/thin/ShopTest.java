/*
 * Checks the home screen's cart web view and badge. With no user logged in the web view loads
 * nothing. A `LOGIN` event loads the cart page and the badge shows the server's count. Later
 * `REFRESH_CAR` and `LOGIN` events reload the page and refetch the count.
 */
package com.garreza.thin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.garreza.thin.view.activity.HomeMainActivity;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import okhttp3.Dispatcher;

public class ShopTest extends AppTestBase {
    @Test
    public void cartLoadsForLoggedInUserReloadsOnEventsAndBadgeFollows() {
        HomeMainActivity home = start(HomeMainActivity.class, new Intent());
        ShadowWebView web = shadowOf((WebView) home.findViewById(R.id.webview));
        TextView badge = home.findViewById(R.id.tv_car_num);
        // No URL is loaded before anyone logs in.
        assertNull(web.getLastLoadedUrl());

        login("13800000001");
        EventBus.getDefault().post("LOGIN");
        assertEquals("https://h5.mall.example/index.html#/cart/cart", web.getLastLoadedUrl());
        // All replies of the login round are in, so none with the old count lands after the change below.
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> "2".contentEquals(badge.getText()) && badge.isShown() && calls.runningCallsCount() + calls.queuedCallsCount() == 0);

        // The server count is raised to 5, so the badge must follow it after the refresh event.
        server.user("13800000001").addProperty("userShopingCarNum", 5);
        EventBus.getDefault().post("REFRESH_CAR");
        assertEquals(1, web.getReloadInvocations());
        waitFor(() -> "5".contentEquals(badge.getText()));
        EventBus.getDefault().post("LOGIN");
        // A second `LOGIN` event reloads the already loaded page rather than loading it again.
        assertEquals(2, web.getReloadInvocations());
    }
}
