/*
 * Reports and clears Glide's image caches through one shared instance; the size is the sum of the
 * file lengths in Glide's photo cache folder.
 */
package com.garreza.thin.tool;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

public class GlideCacheUtil {
    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    public String getCacheSize(Context context) {
        double size = 0;
        for (File file : Glide.getPhotoCacheDir(context).listFiles()) size += file.length();
        // Below 1024 bytes the raw double is shown, so 512 bytes reads "512.0Byte".
        if (size < 1024) return size + "Byte";
        String[] units = {"KB", "MB", "GB", "TB"};
        int i = -1;
        // For 3,145,728 bytes two divisions give 3.0 with i at 1, so the text is "3.0MB"; TB is
        // the last unit, so larger sizes stay in TB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[i]);
    }

    public void clearImageAllCache(Context context) {
        Glide.get(context).clearMemory();
        Glide.get(context).clearDiskCache();
    }
}
