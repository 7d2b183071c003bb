/*
 * Binding for a product image layout with no view fields; it hands the component and root to
 * ViewDataBinding and tracks zero observable fields.
 */
package com.garreza.thin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemProductImageBindingImpl extends ViewDataBinding {
  public ItemProductImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
  }
}
