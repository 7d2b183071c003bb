// Stand-in for FileDownloader: nothing to set up; downloads go through OkGo's FileCallback.
package com.liulishuo.filedownloader;

import android.content.Context;

public class FileDownloader {
    public static void init(Context context) {
    }
}
