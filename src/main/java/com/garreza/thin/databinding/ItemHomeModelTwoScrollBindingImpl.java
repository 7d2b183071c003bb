/*
 * Concrete binding for ItemHomeModelTwoScrollBinding: finds iv_title and rv_model_product under
 * the root, the same two ids the product-list block uses, and passes them to the base class.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.R;

public final class ItemHomeModelTwoScrollBindingImpl extends ItemHomeModelTwoScrollBinding {
  public ItemHomeModelTwoScrollBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.iv_title),
        (RecyclerView) root.findViewById(R.id.rv_model_product));
  }
}
