/*
 * Wires one product cell: the constructor finds the product ImageView and three TextViews, line
 * price, price and title, under the root and passes them to the parent binding in that order.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;

public final class ItemHomeModelProductChildBindingImpl extends ItemHomeModelProductChildBinding {
  public ItemHomeModelProductChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.iv_product),
        (TextView) root.findViewById(R.id.tv_line_price),
        (TextView) root.findViewById(R.id.tv_price),
        (TextView) root.findViewById(R.id.tv_title));
  }
}
