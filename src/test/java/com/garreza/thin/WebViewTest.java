/*
 * Robolectric tests of WebViewActivity and its dsbridge JsApi. Each test starts the activity with
 * the same URL plus extras and calls bridge methods directly, as a page would. It then checks the
 * views, dialogs, toasts, clipboard, started activities and EventBus traffic that follow. Reply
 * records what a bridge method answers, and idle is called after bridge calls before their effects
 * are checked. The last test chains several activities to show how tags let one page call into, or
 * close, another.
 */
package com.garreza.thin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebChromeClient;

import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.activity.WebViewActivity;
import com.garreza.thin.view.custom.webview.JsApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import wendu.dsbridge.CompletionHandler;

public class WebViewTest extends AppTestBase {
    /**
     * Every activity these tests start loads this URL; the first test checks that it reaches the
     * web view unchanged.
     */
    private static final String URL = "https://h5.mall.example/index.html#/order";

    /**
     * Collects every String posted on the default EventBus while registered, in posting order, so
     * tests can check which events fired and how many times.
     */
    public static class Events {
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(String event) {
            got.add(event);
        }
    }

    /**
     * Bridge callback that keeps the last value given and sets done on either complete; progress
     * data is dropped.
     */
    static class Reply implements CompletionHandler<String> {
        String value;
        boolean done;

        public void complete(String v) {
            value = v;
            done = true;
        }

        public void complete() {
            done = true;
        }

        public void setProgressData(String v) {
        }
    }

    private static WebViewActivity web(Intent intent) {
        return start(WebViewActivity.class, intent.putExtra("url", URL));
    }

    private static ShadowWebView shadow(WebViewActivity a) {
        return shadowOf(a.binding.webview);
    }

    private static JsApi js(WebViewActivity a) {
        // The bridge object the activity registered on its web view under dsbridge's _dsbridge
        // name.
        return (JsApi) shadow(a).getJavascriptInterface("_dsbridge");
    }

    private static void idle() {
        // The condition already holds; tests call this after bridge calls and progress events,
        // before checking what they changed.
        waitFor(() -> true);
    }

    @Test
    public void extrasSetUrlTitleHeadImmersionAndShare() {
        // Title, content and img together give a header title, a visible share button and a white
        // status bar.
        WebViewActivity a = web(new Intent().putExtra("title", "活动").putExtra("content", "c").putExtra("img", "i"));
        assertEquals(URL, shadow(a).getLastLoadedUrl());
        assertNotNull(find(a.binding.viewHeader, "活动"));
        assertTrue(a.binding.share.isShown());
        assertEquals(Color.WHITE, a.getWindow().getStatusBarColor());
        // Empty content hides share even with img set; isHideHead drops the header and
        // isImmerseView makes the status bar transparent.
        WebViewActivity b = web(new Intent().putExtra("title", "活动").putExtra("content", "").putExtra("img", "i")
                .putExtra("isHideHead", true).putExtra("isImmerseView", true));
        assertEquals(View.GONE, b.binding.viewHeader.getVisibility());
        assertEquals(View.GONE, b.binding.share.getVisibility());
        assertEquals(Color.TRANSPARENT, b.getWindow().getStatusBarColor());
        // With only a title, share stays hidden.
        WebViewActivity c = web(new Intent().putExtra("title", "活动"));
        assertEquals(View.GONE, c.binding.share.getVisibility());
    }

    @Test
    public void bridgeEventsShowLoadingTitleShareProgressAndFinish() {
        WebViewActivity a = web(new Intent());
        JsApi js = js(a);
        Reply r = new Reply();
        // Empty text still shows the loading dialog and completes the reply.
        js.showLoading("", r);
        idle();
        Dialog loading = dialog();
        assertTrue(r.done && loading.isShowing());
        js.hideLoading("", r);
        idle();
        assertFalse(loading.isShowing());
        // A second showLoading reuses the same dialog, now showing the given text.
        js.showLoading("支付中", r);
        idle();
        assertTrue(find(loading.getWindow().getDecorView(), "支付中") != null && loading.isShowing());
        js.hideLoading("", r);
        js.setTitle("我的订单", r);
        idle();
        assertNotNull(find(a.binding.titleBar, "我的订单"));

        // showShare sets up the header's share button with this JSON; the copy-link choice then
        // puts the JSON's url on the clipboard.
        js.showShare("{\"title\":\"t\",\"content\":\"c\",\"img\":\"i\",\"url\":\"https://h5.mall.example/s\"}", r);
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(a.binding.viewHeader, "分享");
        click(dialog().getWindow().getDecorView(), "复制链接");
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://h5.mall.example/s", clip.getPrimaryClip().getItemAt(0).getText().toString());
        js.hideShare("", r);
        idle();
        assertFalse(a.binding.share.isShown());
        // h5Share opens the share dialog at once; choosing WeChat friends toasts that WeChat is
        // not installed.
        js.h5Share("{\"title\":\"t\",\"content\":\"c\",\"img\":\"i\",\"url\":\"u\"}", r);
        idle();
        click(dialog().getWindow().getDecorView(), "微信好友");
        assertEquals("您还未安装微信客户端", toast());

        // With no type extra, progress 0 shows the loading dialog and 100 hides it; a later 0
        // shows neither the dialog nor the bar.
        WebChromeClient chrome = shadow(a).getWebChromeClient();
        chrome.onProgressChanged(a.binding.webview, 0);
        idle();
        assertTrue(loading.isShowing());
        chrome.onProgressChanged(a.binding.webview, 100);
        idle();
        assertFalse(loading.isShowing());
        chrome.onProgressChanged(a.binding.webview, 0);
        idle();
        assertFalse(loading.isShowing() || a.binding.pbOne.isShown());
        // With type 1, the pbOne progress bar is used instead, shown at 0 and hidden at 100.
        WebViewActivity b = web(new Intent().putExtra("type", 1));
        shadow(b).getWebChromeClient().onProgressChanged(b.binding.webview, 0);
        idle();
        assertTrue(b.binding.pbOne.isShown());
        shadow(b).getWebChromeClient().onProgressChanged(b.binding.webview, 100);
        idle();
        assertFalse(b.binding.pbOne.isShown());

        js.finishAll("", r);
        idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void uploadedPhotoUrlGoesBackToThePage() throws Exception {
        // With camera permission granted, choosing 拍照 starts a camera activity for result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WebViewActivity a = web(new Intent());
        Reply r = new Reply();
        js(a).uploadImage("", r);
        idle();
        click(dialog().getWindow().getDecorView(), "拍照");
        // The test plays the camera: it writes a 40x40 PNG to the EXTRA_OUTPUT path and returns
        // RESULT_OK.
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(photo.getPath())) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        // The reply receives the uploaded file's URL on the test server, under files/.
        waitFor(() -> r.value != null);
        assertTrue(r.value, r.value.startsWith(server.baseUrl() + "files/"));
    }

    @Test
    public void payStandInsAnswerUnpaid() {
        WebViewActivity a = web(new Intent());
        Reply alipay = new Reply();
        // Types 1, 2 and 3 all complete with "0"; type 1 also toasts that payment is not finished.
        js(a).pay("{\"type\":\"1\",\"params\":\"order\"}", alipay);
        waitFor(() -> alipay.done);
        assertEquals("0", alipay.value);
        assertEquals("支付未完成----", toast());
        Reply weChat = new Reply();
        js(a).pay("{\"type\":\"2\"}", weChat);
        idle();
        assertEquals("0", weChat.value);
        Reply other = new Reply();
        js(a).pay("{\"type\":\"3\",\"params\":\"x\"}", other);
        idle();
        assertEquals("0", other.value);
    }

    @Test
    public void tagsEventsBackAndPageHandlersBetweenPages() {
        login("13800000001");
        Events events = new Events();
        // Unregistered in finally so that a failed assertion does not leave it subscribed for
        // later tests.
        EventBus.getDefault().register(events);
        try {
            Reply r = new Reply();
            WebViewActivity order = web(new Intent());
            // Opening a page evaluates containerAppear in it.
            assertTrue(shadow(order).getLastEvaluatedJavascript().contains("containerAppear"));
            // Tags this page confirmOrder, so another page can reach it through findActivity with
            // that tag.
            js(order).setTag("confirmOrder", r);
            WebViewActivity pay = web(new Intent());
            // The msg names a method and params: the pay page finishes and the tagged page
            // evaluates refreshOrder with 42.
            js(pay).findActivity("{\"tag\":\"confirmOrder\",\"msg\":\"{\\\"method\\\":\\\"refreshOrder\\\",\\\"params\\\":\\\"42\\\"}\"}", r);
            idle();
            assertTrue(pay.isFinishing());
            String called = shadow(order).getLastEvaluatedJavascript();
            assertTrue(called, called.contains("refreshOrder") && called.contains("42"));
            // A msg without a method evaluates nothing new in the tagged page.
            js(order).findActivity("{\"tag\":\"confirmOrder\",\"msg\":\"{\\\"params\\\":\\\"1\\\"}\"}", r);
            idle();
            assertEquals(called, shadow(order).getLastEvaluatedJavascript());

            pay = web(new Intent());
            // Tagging a page pay posts REFRESH_CAR, and loading dialogs then stay hidden on it.
            js(pay).setTag("pay", r);
            idle();
            assertTrue(events.got.contains("REFRESH_CAR"));
            js(pay).showLoading("", r);
            idle();
            assertNull(dialog());
            // Back with history goes back inside the web view and closes nothing.
            shadow(pay).setCanGoBack(true);
            pay.onBackPressed();
            assertEquals(1, shadow(pay).getGoBackInvocations());
            assertFalse(pay.isFinishing() || order.isFinishing());
            // Back with no history posts PAY_FINISH_CONFIRM and closes both the pay page and the
            // confirmOrder page.
            shadow(pay).setCanGoBack(false);
            pay.onBackPressed();
            assertTrue(events.got.contains("PAY_FINISH_CONFIRM") && pay.isFinishing() && order.isFinishing());

            WebViewActivity list = web(new Intent());
            WebViewActivity other = web(new Intent());
            // Tagging orderList posts ORDER_LIST_FINISH_OTHER_WEB and closes the other web page
            // but not itself.
            js(list).setTag("orderList", r);
            idle();
            assertTrue(events.got.contains("ORDER_LIST_FINISH_OTHER_WEB") && other.isFinishing());
            assertFalse(list.isFinishing());
            // Back here only closes the list; PAY_FINISH_CONFIRM is still posted just once.
            list.onBackPressed();
            assertTrue(list.isFinishing());
            assertEquals(events.got.indexOf("PAY_FINISH_CONFIRM"), events.got.lastIndexOf("PAY_FINISH_CONFIRM"));

            // UPDATE_USER_INFO makes the app reload the user's info, post USER_INFO_REFRESH and
            // store the new real name.
            EventBus.getDefault().post("UPDATE_USER_INFO");
            waitFor(() -> events.got.contains("USER_INFO_REFRESH"));
            assertEquals("张晓", UntilUser.getInfo().getUserInfo().getRealname());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}
