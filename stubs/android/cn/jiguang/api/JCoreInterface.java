// Stand-in for JCore: no push core; the switches do nothing.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    public static void setWakeEnable(Context context, boolean enable) {
    }

    public static void setImLBSEnable(Context context, boolean enable) {
    }
}
