/*
 * Concrete binding for ViewMyTitleViewBinding: finds iv_left, tv_center and iv_right under the
 * root and passes them in that order, matching the base constructor's parameters left, centre,
 * right.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;

public final class ViewMyTitleViewBindingImpl extends ViewMyTitleViewBinding {
  public ViewMyTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.iv_left),
        (TextView) root.findViewById(R.id.tv_center),
        (ImageView) root.findViewById(R.id.iv_right));
  }
}
