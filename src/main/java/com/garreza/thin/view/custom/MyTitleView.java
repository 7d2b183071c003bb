/*
 * A title bar that inflates view_my_title_view into itself and exposes three controls: the centre
 * title text, the click handler of the left image, and hiding the right image.
 */
package com.garreza.thin.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.garreza.thin.R;
import com.garreza.thin.databinding.ViewMyTitleViewBinding;

/** Screen title bar: back image on the left, title in the centre, a right slot. */
public class MyTitleView extends FrameLayout {
    private final ViewMyTitleViewBinding binding;

    public MyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated unattached, then added once, so the binding's root is this view's only child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_my_title_view, this, false);
        addView(binding.getRoot());
    }

    public void setCenterText(String text) {
        binding.tvCenter.setText(text);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        // Only the left image is clickable through this setter; callers in this document pass
        // finish().
        binding.ivLeft.setOnClickListener(listener);
    }

    /**
     * GONE releases the right image's space. Nothing here makes it visible again.
     */
    public void removeRight() {
        binding.ivRight.setVisibility(View.GONE);
    }
}
