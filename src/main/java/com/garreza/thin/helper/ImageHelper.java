/*
 * Loads an image url into a view with Glide, tied to the given context.
 */
package com.garreza.thin.helper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageHelper {
    public static void loadImage(Context context, String url, ImageView imageView) {
        // A null or empty url returns early, so the view keeps whatever it showed before.
        if (TextUtils.isEmpty(url)) return;
        Glide.with(context).load(url).into(imageView);
    }
}
