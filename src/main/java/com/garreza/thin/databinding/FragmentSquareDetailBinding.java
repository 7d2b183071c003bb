/*
 * Keeps two recycler views, rvDates and rvModel, from one fragment layout as final fields. Both
 * are RecyclerView, so only their position in the protected constructor decides which list each
 * field holds.
 */
package com.garreza.thin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSquareDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final RecyclerView rvModel;

  protected FragmentSquareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDates, RecyclerView rvModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDates = rvDates;
    this.rvModel = rvModel;
  }
}
