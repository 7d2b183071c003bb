// Stand-in for FileDownloader: init keeps the context; downloads go through OkGo's FileCallback.
package com.liulishuo.filedownloader;

import android.content.Context;

public class FileDownloader {
    private static Context context;

    public static void init(Context context) {
        FileDownloader.context = context;
    }
}
