// Stand-in for Glide: entry point; images are fetched off the main thread into a small disk cache dir.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.RequestBuilder;

import java.io.File;

public class Glide {
    private final Context context;

    private Glide(Context context) {
        this.context = context;
    }

    public static RequestBuilder with(Context context) {
        return new RequestBuilder(context);
    }

    public static Glide get(Context context) {
        return new Glide(context);
    }

    public static File getPhotoCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "image_manager_disk_cache");
        dir.mkdirs();
        return dir;
    }

    // No memory cache is kept: decoded images live only in their views.
    public void clearMemory() {
    }

    public void clearDiskCache() {
        File[] files = getPhotoCacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
