/*
 * Screen metrics taken from the system resources rather than from an app context.
 */
package com.garreza.thin.tool.base;

import android.content.res.Resources;

public class UntilScreen {
    public static int dip2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5, which becomes 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getStatusHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform defines no status bar height.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
