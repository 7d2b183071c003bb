/*
 * Keeps the RecyclerView rvChild and the TextView tvTitle from a category item layout as final
 * fields. The protected constructor assigns them once, after the base class has received the root
 * and the binding component.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemCategoryTwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvTitle;

  protected ItemCategoryTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChild, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChild = rvChild;
    this.tvTitle = tvTitle;
  }
}
