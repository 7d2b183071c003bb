/*
 * Keeps a RecyclerView and a TextView from a dialog layout as final fields. The protected
 * constructor assigns them once, after ViewDataBinding has been given the root and the binding
 * component.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogGuigeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGuige;

  @NonNull
  public final TextView tvSure;

  protected DialogGuigeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvGuige, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGuige = rvGuige;
    this.tvSure = tvSure;
  }
}
