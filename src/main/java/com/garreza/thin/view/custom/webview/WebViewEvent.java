package com.garreza.thin.view.custom.webview;

/** An event the web page (or the web view) raises to WebViewActivity's handler. */
public class WebViewEvent {
    private final String eventName;
    private final String content;

    public WebViewEvent(String eventName, String content) {
        this.eventName = eventName;
        this.content = content;
    }

    public String getEventName() {
        return eventName;
    }

    public String getContent() {
        return content;
    }
}
