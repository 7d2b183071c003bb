/*
 * Wires a home block of five images on a background: the constructor finds four small ImageViews,
 * a header ImageView and the background ConstraintLayout under the root and hands all six to the
 * parent binding.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;

public final class ItemHomeModelFivePicBindingImpl extends ItemHomeModelFivePicBinding {
  public ItemHomeModelFivePicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Views are passed small1 to small4, then the header image, then the background layout; zero
    // means no observable fields are tracked.
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.iv_bg_small1),
        (ImageView) root.findViewById(R.id.iv_bg_small2),
        (ImageView) root.findViewById(R.id.iv_bg_small3),
        (ImageView) root.findViewById(R.id.iv_bg_small4),
        (ImageView) root.findViewById(R.id.iv_header_bg),
        (ConstraintLayout) root.findViewById(R.id.view_bg));
  }
}
