/*
 * Holds five views of a fragment layout as final fields: two recycler views, a SmartRefreshLayout,
 * a text view and a plain View. The protected constructor assigns them once, after the base class
 * takes the root. rvOne and rvTwo share a type, so their order among the arguments decides which
 * list each field refers to.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final TextView viewSearch;

  @NonNull
  public final View viewTop;

  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOne, RecyclerView rvTwo, SmartRefreshLayout swipe, TextView viewSearch,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOne = rvOne;
    this.rvTwo = rvTwo;
    this.swipe = swipe;
    this.viewSearch = viewSearch;
    this.viewTop = viewTop;
  }
}
