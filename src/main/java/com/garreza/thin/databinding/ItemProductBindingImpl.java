/*
 * Binding for a product layout that exposes no views: the constructor only passes the component
 * and root to ViewDataBinding with zero observable fields.
 */
package com.garreza.thin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemProductBindingImpl extends ViewDataBinding {
  public ItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
  }
}
