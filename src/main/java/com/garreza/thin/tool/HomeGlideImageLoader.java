/*
 * Banner image loader whose items are home-page recommendation beans; it loads each bean's
 * thumbnail URL with Glide, center-cropped.
 */
package com.garreza.thin.tool;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.garreza.thin.entity.MainDataEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class HomeGlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // An item of any other type fails this cast with ClassCastException.
        MainDataEntity.ResultBean.BktjBean.HomePageBktjListVOListBean bean = (MainDataEntity.ResultBean.BktjBean.HomePageBktjListVOListBean) path;

        RequestOptions options = new RequestOptions();
        options.centerCrop();

        // A null or empty thumbnail URL skips loading, so the view keeps its current image.
        if (TextUtils.isEmpty(bean.getThumbUrl())) {
            return;
        }

        Glide.with(context).load(bean.getThumbUrl())
                .apply(options).into(imageView);
    }
}
