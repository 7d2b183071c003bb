/*
 * Package helpers: the installed version name, comparison of dotted versions and a permission
 * check for this process.
 */
package com.garreza.thin.tool.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public class UntilPackage {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string if the package lookup fails.
            return "";
        }
    }

    /** Compares dotted versions part by part as numbers, so "1.1" is newer than "1.0.3". */
    public static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // A missing part counts as 0, so "1.0" equals "1.0.0"; "1.1" against "1.0.3" is
            // decided at the second part, 1 against 0, and returns a positive value. A non-numeric
            // part throws NumberFormatException.
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    public static boolean isHasPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
