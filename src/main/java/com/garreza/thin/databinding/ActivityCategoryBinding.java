/*
 * Gives typed access to the category screen's list, its SmartRefreshLayout named swipe, the title
 * bar and the tvEmpty text. The constructor stores exactly what the subclass passes and forwards
 * component, root and field count to ViewDataBinding.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.view.custom.MyTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final MyTitleView titleBar;

  @NonNull
  public final TextView tvEmpty;

  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SmartRefreshLayout swipe, MyTitleView titleBar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipe = swipe;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }
}
