/*
 * Receives JPush callbacks. When the user taps a notification, it reads msgType and jumpType from
 * the notification's JSON extras to pick a screen: a product detail page, a web view at a given or
 * fixed page, or just the home activity. Unmatched types and parsing failures fall back to opening
 * the app, so a tap with unusable extras still opens it.
 */
package com.garreza.thin.tool;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.garreza.thin.view.activity.HomeMainActivity;
import com.garreza.thin.view.activity.WebViewActivity;
import com.garreza.thin.view.activity.category.CommodityDetailsActivity;

import org.json.JSONObject;

public class JpushReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Custom in-app messages get only the base receiver's handling.
        super.onMessage(context, customMessage);
    }


    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        try {
            // notificationExtras holds the custom key-value pairs sent with the push, as a JSON
            // string.
            JSONObject jsonObject = new JSONObject(message.notificationExtras);
            Log.e("json", "" + jsonObject);
            // getString throws JSONException when a key is missing; that lands in the catch, which
            // opens the app instead.
            String msgType = jsonObject.getString("msgType");
            String jumpType = jsonObject.getString("jumpType");
            // msgType 1 routes to content: jumpType 1 opens a product by id, 2 opens jumpParameter
            // itself as a URL, and anything else opens the app.
            if ("1".equals(msgType)) {
                if ("1".equals(jumpType)) {
                    Intent intent = new Intent(context, CommodityDetailsActivity.class);
                    // Starting an activity from this non-activity context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("id", jsonObject.getString("jumpParameter"));
                    context.startActivity(intent);
                } else if ("2".equals(jumpType)) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", jsonObject.getString("jumpParameter"));
                    context.startActivity(intent);
                } else if ("3".equals(jumpType)) {
                    onlyOpenApp(context);
                } else {//else 单独用来处理 jumpType 为空，或者传上来的jumpType 用不上的情况，不然不打开app，什么都不可能发送
                    onlyOpenApp(context);
                }

            } else if ("2".equals(msgType)) {
                // msgType 2 maps jumpType 1 to 6 to fixed H5 pages. It appends jumpParameter as
                // the order id for 1 and as the after-sale id for 2, while pages 3 to 6 ignore it.
                if ("1".equals(jumpType)) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Only this case and the after-sale case need jumpParameter; a missing one
                    // throws, and the catch opens the app.
                    intent.putExtra("url", "https://h5.app.example/index.html#/orders/orderDetail?orderId=" + jsonObject.getString("jumpParameter"));
                    context.startActivity(intent);
                } else if ("2".equals(jumpType)) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", "https://h5.app.example/index.html#/afterSales/afterSalesDetail?afterSaleId=" + jsonObject.getString("jumpParameter"));
                    context.startActivity(intent);
                } else if ("3".equals(jumpType)) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", "https://h5.app.example/index.html#/wallet/withdrawList");
                    context.startActivity(intent);
                } else if ("4".equals(jumpType)) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", "https://h5.app.example/index.html#/workbench/ygDetail");
                    context.startActivity(intent);
                } else if ("5".equals(jumpType)) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", "https://h5.app.example/index.html#/wallet/chargeList");
                    context.startActivity(intent);
                } else if ("6".equals(jumpType)) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", "https://h5.app.example/index.html#/workbench/yuncang");
                    context.startActivity(intent);
                } else {//else 单独用来处理 jumpType 为空，或者传上来的jumpType 用不上的情况，不然不打开app，什么都不可能发送
                    onlyOpenApp(context);
                }
            } else {//else 单独用来处理 msgType 为空，或者传上来的msgType 用不上的情况，不然不打开app，什么都不可能发送
                onlyOpenApp(context);
            }
        } catch (Exception e) {
            // Covers malformed extras JSON and a missing msgType, jumpType or needed
            // jumpParameter.
            onlyOpenApp(context);
        }
    }

    /**
     * 只打开/唤醒 APP 的方法，不做任何其他操作
     */
    private void onlyOpenApp(Context context) {
        // Uses the launcher's action and category with NEW_TASK and RESET_TASK_IF_NEEDED, the same
        // combination a launcher tap sends, so the home activity opens with no extras.
        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launchIntent.setClass(context, HomeMainActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(launchIntent);
    }
}
