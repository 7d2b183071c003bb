/*
 * Wires a banner item: the constructor finds the Banner with id banner and the ImageView with id
 * iv_title under the root and passes them to the parent binding.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;
import com.youth.banner.Banner;

public final class ItemHomeModelBannerBindingImpl extends ItemHomeModelBannerBinding {
  public ItemHomeModelBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Zero tells the base binding to track no observable fields; the views follow, banner first,
    // then title image.
    super(bindingComponent, root, 0,
        (Banner) root.findViewById(R.id.banner),
        (ImageView) root.findViewById(R.id.iv_title));
  }
}
