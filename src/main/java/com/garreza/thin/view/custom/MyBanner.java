/*
 * A swipeable banner whose pages are full-size, centre-cropped ImageViews, one per element of the
 * given list. It does not load images itself: each new page hands its view and list element to
 * ImageLoadCallback, and taps go to OnBannerClickListener with the element and its position. Both
 * callbacks are called without null checks, so they should be set before updateList, since pages
 * are built once the adapter is attached. Each updateList call installs a fresh adapter, so paging
 * starts again at position 0.
 */
package com.garreza.thin.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.garreza.thin.R;
import com.garreza.thin.databinding.ViewMyBannerBinding;

import java.util.ArrayList;

/** Pager of image views, one per data object; the caller fills each view through ImageLoadCallback. */
public class MyBanner extends FrameLayout {
    private final ViewMyBannerBinding binding;
    private ArrayList<Object> list;
    private ImageLoadCallback imageLoadCallback;
    private OnBannerClickListener onBannerClickListener;

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated unattached, then added once with addView, so the banner holds exactly one root
        // child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_my_banner, this, false);
        addView(binding.getRoot());
    }

    public void setImageLoadCallback(ImageLoadCallback imageLoadCallback) {
        this.imageLoadCallback = imageLoadCallback;
    }

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    /** Replaces the data and rebuilds the pages from the first one. */
    public void updateList(ArrayList list) {
        // The list is kept by reference and must be non-null, because getCount reads its size.
        // Later changes to it are not reported to the pager unless updateList is called again.
        this.list = list;
        binding.bannerPager.setAdapter(new BannerAdapter());
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // An empty list gives zero pages, so neither callback runs.
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The element and position are captured per page, so each tap reports the values the
            // page was built with.
            Object data = list.get(position);
            // The callback receives a bare ImageView and is expected to fill it, for example with
            // Glide.
            imageLoadCallback.loadViewWithData(view, data);
            view.setOnClickListener(v -> onBannerClickListener.onClick(v, data, position));
            // Added with MATCH_PARENT so each page fills the pager.
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view when the pager drops it; the view is the key returned by
            // instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key.
            return view == object;
        }
    }

    public interface ImageLoadCallback {
        void loadViewWithData(View view, Object data);
    }

    public interface OnBannerClickListener {
        void onClick(View view, Object data, int position);
    }
}
