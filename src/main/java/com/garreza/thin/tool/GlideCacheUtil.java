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
        double size = sizeOf(Glide.getPhotoCacheDir(context));
        if (size < 1024) return size + "Byte";
        String[] units = {"KB", "MB", "GB", "TB"};
        int i = -1;
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[i]);
    }

    /**
     * Must be called on the main thread (memory cache); the disk cache is cleared synchronously.
     */
    public void clearImageAllCache(Context context) {
        Glide.get(context).clearMemory();
        Glide.get(context).clearDiskCache();
        deleteChildren(Glide.getPhotoCacheDir(context));
    }

    private long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += sizeOf(child);
        return size;
    }

    private void deleteChildren(File dir) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteChildren(child);
            child.delete();
        }
    }
}
