// Stand-in for Umeng's UMShareAPI: no share service.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {
    public static void get(Context context) {
    }
}
