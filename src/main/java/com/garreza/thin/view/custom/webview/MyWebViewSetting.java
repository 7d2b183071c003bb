/*
 * Prepares a DWebView for the app's H5 screens. It enables JavaScript and DOM storage and
 * registers the JsApi with no namespace. It also turns page-load progress into WebViewEvent
 * messages with what 0, sent to the same handler JsApi raises to, so one handleMessage sees both
 * bridge and progress events.
 */
package com.garreza.thin.view.custom.webview;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import wendu.dsbridge.DWebView;

/** Sets up WebViewActivity's web view: JS, DOM storage, the bridge, progress events, in-view navigation. */
public class MyWebViewSetting {
    public static void initWebViewSetting(Activity activity, Handler handler, JsApi jsApi, DWebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.addJavascriptObject(jsApi, null);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Message message = Message.obtain();
                message.what = 0;
                // The progress travels as text, for example "75" for 75%.
                message.obj = new WebViewEvent("web_ui_progress", "" + newProgress);
                handler.sendMessage(message);
            }
        });
        // Links open in this view, not in a browser.
        webView.setWebViewClient(new WebViewClient());
    }
}
