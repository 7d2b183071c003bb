// Stand-in for Glide's RequestOptions: centre crop (scale type), circle crop (bitmap cut to a circle),
// placeholder and error images.
package com.bumptech.glide.request;

public class RequestOptions {
    boolean centerCrop;
    boolean circleCrop;
    int placeholder;
    int error;

    public void centerCrop() {
        centerCrop = true;
    }

    public RequestOptions placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        error = resourceId;
        return this;
    }

    public static RequestOptions circleCropTransform() {
        RequestOptions options = new RequestOptions();
        options.circleCrop = true;
        return options;
    }
}
