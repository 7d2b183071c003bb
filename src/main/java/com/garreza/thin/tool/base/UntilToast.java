/*
 * Shows short toasts.
 */
package com.garreza.thin.tool.base;

import android.content.Context;
import android.widget.Toast;

import com.garreza.thin.MyApplication;

public class UntilToast {
    public static void ShowToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the application instance, so callers without an activity can still show a toast.
     */
    public static void ShowToast(String msg) {
        ShowToast(MyApplication.getInstance(), msg);
    }
}
