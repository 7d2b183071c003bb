// Stand-in for youth banner: one ImageView per item filled by the ImageLoader, the current page shown,
// autoplay cycling pages with postDelayed, a click on the shown image reported with its position.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class Banner extends FrameLayout {
    private List<?> images;
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int delayTime = 2000;
    private int current;
    /**
     * Pages switch with no slide and keep cycling while touched, whereas the library pauses
     * autoplay during a touch.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show(current + 1);
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No indicator or page animation is drawn.
    public void setIndicatorGravity(int type) {
    }

    /**
     * The style is ignored here, while the library applies it to titles and indicators.
     */
    public void setBannerStyle(int bannerStyle) {
    }

    public void setBannerAnimation(Class<?> transformer) {
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    // Autoplay is always on.
    public void isAutoPlay(boolean isAutoPlay) {
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    /**
     * Returns nothing here, while the library's start returns the Banner for chaining.
     */
    public void start() {
        removeCallbacks(next);
        removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(position);
                }
            });
            addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            imageLoader.displayImage(getContext(), images.get(i), imageView);
        }
        show(0);
        if (images.size() > 1) {
            postDelayed(next, delayTime);
        }
    }

    public void update(List<?> images) {
        this.images = images;
        start();
    }

    private void show(int page) {
        current = getChildCount() == 0 ? 0 : page % getChildCount();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == current ? VISIBLE : GONE);
        }
    }
}
