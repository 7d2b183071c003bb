package com.garreza.thin.view.custom.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.garreza.thin.MyApplication;

import wendu.dsbridge.CompletionHandler;

/**
 * Bridge object the page calls through DWebView. Each method raises a WebViewEvent
 * (what 0) to the activity's handler; calls arrive off the main thread.
 */
public class JsApi {
    private final Handler handler;
    /** Completed by WebViewActivity with the uploaded image's URL. */
    public CompletionHandler<String> uploadImageHandler;
    /** Completed by WebViewActivity with "1" (paid) or "0". */
    public static CompletionHandler<String> payHandler;

    public JsApi(Context context, Handler handler) {
        this.handler = handler;
    }

    private void raise(String eventName, Object msg) {
        Message message = Message.obtain();
        message.what = 0;
        message.obj = new WebViewEvent(eventName, msg == null ? "" : msg.toString());
        handler.sendMessage(message);
    }

    @JavascriptInterface
    public void showLoading(Object msg, CompletionHandler<String> handler) {
        raise("js_event_show_loading", msg);
        handler.complete();
    }

    @JavascriptInterface
    public void hideLoading(Object msg, CompletionHandler<String> handler) {
        raise("js_event_hide_loading", msg);
        handler.complete();
    }

    @JavascriptInterface
    public void finishAll(Object msg, CompletionHandler<String> handler) {
        raise("js_event_finish_all", msg);
        handler.complete();
    }

    @JavascriptInterface
    public void setTag(Object msg, CompletionHandler<String> handler) {
        raise("js_event_set_tag", msg);
        handler.complete();
    }

    @JavascriptInterface
    public void setTitle(Object msg, CompletionHandler<String> handler) {
        raise("js_event_set_title", msg);
        handler.complete();
    }

    /** msg: share info JSON {title, content, img, url}. */
    @JavascriptInterface
    public void showShare(Object msg, CompletionHandler<String> handler) {
        raise("js_event_show_share", msg);
        handler.complete();
    }

    @JavascriptInterface
    public void h5Share(Object msg, CompletionHandler<String> handler) {
        raise("js_event_h5_share", msg);
        handler.complete();
    }

    @JavascriptInterface
    public void hideShare(Object msg, CompletionHandler<String> handler) {
        raise("js_event_hide_share", msg);
        handler.complete();
    }

    /** The handler is completed later with the uploaded image's URL. */
    @JavascriptInterface
    public void uploadImage(Object msg, CompletionHandler<String> handler) {
        uploadImageHandler = handler;
        raise("web_upload_image", msg);
    }

    /** msg: {"type":"1" Alipay | "2" WeChat, "params":"..."}; completed later with "1" or "0". */
    @JavascriptInterface
    public void pay(Object msg, CompletionHandler<String> handler) {
        payHandler = handler;
        raise("web_pay", msg);
    }

    /** msg: {"tag":"...","msg":"..."}; closes screens above the tagged one and hands it msg. */
    @JavascriptInterface
    public void findActivity(Object msg, CompletionHandler<String> handler) {
        JSONObject json = JSONObject.parseObject(msg.toString());
        this.handler.post(() -> MyApplication.getInstance().findActivity(json.getString("tag"), json.getString("msg")));
        handler.complete();
    }

    /** msg: {"tag":"..."}; closes screens down to and including the tagged one. */
    @JavascriptInterface
    public void finishActivityByTag(Object msg, CompletionHandler<String> handler) {
        JSONObject json = JSONObject.parseObject(msg.toString());
        this.handler.post(() -> MyApplication.getInstance().finishActivity(json.getString("tag")));
        handler.complete();
    }

    /** msg: {"number":2}; closes that many of the newest screens. */
    @JavascriptInterface
    public void finishActivityByNumber(Object msg, CompletionHandler<String> handler) {
        JSONObject json = JSONObject.parseObject(msg.toString());
        this.handler.post(() -> MyApplication.getInstance().finishActivity(json.getIntValue("number")));
        handler.complete();
    }
}
