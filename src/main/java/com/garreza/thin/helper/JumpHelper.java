/*
 * Turns a jump code into navigation: three codes start an activity with the jump parameter as an
 * extra, one posts a home tab event instead, and any other code does nothing.
 */
package com.garreza.thin.helper;

import android.content.Context;
import android.content.Intent;

import com.garreza.thin.view.activity.WebViewActivity;
import com.garreza.thin.view.activity.category.CategoryActivity;
import com.garreza.thin.view.activity.category.CommodityDetailsActivity;

import org.greenrobot.eventbus.EventBus;

public class JumpHelper {
    /**
     * btype 1: product detail (parameterJump = id), 2: web page (parameterJump = url),
     * 3: category product list (parameterJump = category id), 4: home tab number; others do nothing.
     * from (0 banner, 1 home popup, 2 icon/button) does not change the target.
     */
    public static void jumpActivity(Context context, int from, int btype, String parameterJump, String name) {
        Intent intent;
        switch (btype) {
            case 1:
                // The extra key must match what the target reads; CommodityDetailsActivity reads
                // "id" as its product id.
                intent = new Intent(context, CommodityDetailsActivity.class).putExtra("id", parameterJump);
                break;
            case 2:
                intent = new Intent(context, WebViewActivity.class).putExtra("url", parameterJump).putExtra("title", name);
                break;
            case 3:
                intent = new Intent(context, CategoryActivity.class).putExtra("categoryId", parameterJump).putExtra("categoryName", name);
                break;
            case 4:
                // No activity is started: parameterJump "2" posts the string "HOME_POSITION_2" to
                // the default EventBus for whatever subscribes to it.
                EventBus.getDefault().post("HOME_POSITION_" + parameterJump);
                return;
            default:
                return;
        }
        context.startActivity(intent);
    }

    /**
     * Opens the fixed customer service page in WebViewActivity with its title.
     */
    public static void openKfH5(Context context) {
        context.startActivity(new Intent(context, WebViewActivity.class)
                .putExtra("url", "https://h5.mall.example/index.html#/kefu/kefu").putExtra("title", "客服"));
    }
}
