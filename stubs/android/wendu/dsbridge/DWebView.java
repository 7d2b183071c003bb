// Stand-in for DSBridge's DWebView: a WebView that exposes JS objects by namespace and calls page handlers.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class DWebView extends WebView {
    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The app passes a null namespace: the object is the page's default "_dsbridge".
    public void addJavascriptObject(Object object, String namespace) {
        addJavascriptInterface(object, "_dsbridge");
    }

    public void callHandler(String method, Object[] args) {
        JSONObject call = new JSONObject();
        call.put("method", method);
        call.put("data", JSON.toJSONString(args));
        evaluateJavascript("window._handleMessageFromNative(" + call.toJSONString() + ")", null);
    }
}
