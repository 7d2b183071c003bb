/*
 * Banner image loader that treats each item as a URL string and loads it with Glide into the view,
 * center-cropped.
 */
package com.garreza.thin.tool;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String image = (String) path;

        RequestOptions options = new RequestOptions();
        options.centerCrop();

        // A null or empty URL skips loading, leaving the view's current image.
        if (TextUtils.isEmpty(image)) {
            return;
        }

        Glide.with(context).load(image)
                .apply(options).into(imageView);
    }
}
