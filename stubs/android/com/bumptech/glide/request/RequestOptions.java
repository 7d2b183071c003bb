// Stand-in for Glide's RequestOptions: centre crop (scale type) and circle crop (bitmap cut to a circle).
package com.bumptech.glide.request;

public class RequestOptions {
    boolean centerCrop;
    boolean circleCrop;

    public void centerCrop() {
        centerCrop = true;
    }

    public static RequestOptions circleCropTransform() {
        RequestOptions options = new RequestOptions();
        options.circleCrop = true;
        return options;
    }
}
