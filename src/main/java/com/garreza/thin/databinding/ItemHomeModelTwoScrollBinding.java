/*
 * Abstract base holding a title ImageView and a RecyclerView as public final fields, set once by
 * the protected constructor from views a subclass has found under the layout root.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeModelTwoScrollBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvModelProduct;

  protected ItemHomeModelTwoScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitle, RecyclerView rvModelProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.rvModelProduct = rvModelProduct;
  }
}
