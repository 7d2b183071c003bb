/*
 * Exposes the list rvServe and the text view tvSure of a dialog layout as final fields. A subclass
 * must supply both through the protected constructor, which first hands the root to
 * ViewDataBinding.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogProductServeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvServe;

  @NonNull
  public final TextView tvSure;

  protected DialogProductServeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvServe, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvServe = rvServe;
    this.tvSure = tvSure;
  }
}
