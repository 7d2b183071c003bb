/*
 * Checks how `JpushReceiver` routes an opened notification. For each case a notification-opened
 * broadcast carries a JSON extra, and the test asserts which single activity starts and with what
 * extra. With msgType 1, jumpType 1 opens product details with `jumpParameter` as the id, and
 * jumpType 2 opens the web view with `jumpParameter` as the URL. With msgType 2, jumpTypes 1 to 6
 * open H5 pages under one fixed prefix, and types 1 and 2 append `jumpParameter` as the order or
 * after-sale id. Every other input, including missing fields, text that is not JSON and a null
 * extra, opens the home screen.
 */
package com.garreza.thin;

import static org.junit.Assert.*;

import android.content.Intent;

import com.garreza.thin.tool.JpushReceiver;
import com.garreza.thin.view.activity.HomeMainActivity;
import com.garreza.thin.view.activity.WebViewActivity;
import com.garreza.thin.view.activity.category.CommodityDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.jpush.android.api.JPushInterface;

public class PushTest extends AppTestBase {
    private static final String H5 = "https://h5.app.example/index.html#/";

    @Test
    public void openedNotificationRoutesToItsScreen() {
        String web = WebViewActivity.class.getName(), home = HomeMainActivity.class.getName();
        // Each row holds the notification extra, the expected activity class and, in rows of four,
        // the extra key and value that activity must receive. Note that msgType 1 with jumpType 1
        // but no `jumpParameter` also falls back to home.
        String[][] cases = {
                {"{msgType:'1',jumpType:'1',jumpParameter:'7'}", CommodityDetailsActivity.class.getName(), "id", "7"},
                {"{msgType:'1',jumpType:'2',jumpParameter:'https://a.example/p'}", web, "url", "https://a.example/p"},
                {"{msgType:'2',jumpType:'1',jumpParameter:'5'}", web, "url", H5 + "orders/orderDetail?orderId=5"},
                {"{msgType:'2',jumpType:'2',jumpParameter:'6'}", web, "url", H5 + "afterSales/afterSalesDetail?afterSaleId=6"},
                {"{msgType:'2',jumpType:'3'}", web, "url", H5 + "wallet/withdrawList"},
                {"{msgType:'2',jumpType:'4'}", web, "url", H5 + "workbench/ygDetail"},
                {"{msgType:'2',jumpType:'5'}", web, "url", H5 + "wallet/chargeList"},
                {"{msgType:'2',jumpType:'6'}", web, "url", H5 + "workbench/yuncang"},
                {"{msgType:'1',jumpType:'3'}", home},
                {"{msgType:'1',jumpType:'9'}", home},
                {"{msgType:'2',jumpType:''}", home},
                {"{msgType:'3',jumpType:'1'}", home},
                {"{msgType:'1',jumpType:'1'}", home},
                {"{msgType:'1'}", home},
                {"not json", home},
                {null, home}};
        for (String[] c : cases) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                    .setClass(RuntimeEnvironment.getApplication(), JpushReceiver.class).putExtra(JPushInterface.EXTRA_EXTRA, c[0]));
            // Idling the main looper runs the receiver's work before the started activity is read.
            ShadowLooper.idleMainLooper();
            Intent opened = next();
            assertNotNull(c[0], opened);
            assertEquals(c[0], c[1], opened.getComponent().getClassName());
            // The receiver starts activities from a context that is not an Activity, so every
            // start must carry `FLAG_ACTIVITY_NEW_TASK`.
            assertTrue(c[0], (opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            if (c.length > 2) assertEquals(c[0], c[3], opened.getStringExtra(c[2]));
            // Exactly one activity is started per broadcast: no second start may follow the first.
            assertNull(next());
        }
    }
}
