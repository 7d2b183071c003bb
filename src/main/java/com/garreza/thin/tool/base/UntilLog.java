/*
 * Writes error-level log lines only while ConstantBase.IS_PRINT_LOG is set; the one-argument form
 * uses the tag "thin", and String.valueOf prints null as "null".
 */
package com.garreza.thin.tool.base;

import android.util.Log;

import com.garreza.thin.constant.ConstantBase;

public class UntilLog {
    public static void E(Object object) {
        E("thin", object);
    }

    public static void E(String tag, Object object) {
        if (ConstantBase.IS_PRINT_LOG) {
            Log.e(tag, String.valueOf(object));
        }
    }
}
