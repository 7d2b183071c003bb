/*
 * Searches the root for five ids and passes the cast views to FragmentCategoryBinding in its
 * parameter order.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCategoryBindingImpl extends FragmentCategoryBinding {
  public FragmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // rv_one must come before rv_two to match the superclass. The cast to View on view_top accepts
    // any view, so only that lookup cannot throw ClassCastException.
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.rv_one),
        (RecyclerView) root.findViewById(R.id.rv_two),
        (SmartRefreshLayout) root.findViewById(R.id.swipe),
        (TextView) root.findViewById(R.id.view_search),
        (View) root.findViewById(R.id.view_top));
  }
}
