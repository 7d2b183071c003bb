/*
 * Finds rv_list, swipe, title_bar and tv_empty under the root and passes them in the order the
 * base constructor declares. Each view's type differs here, so a misordered argument fails to
 * compile rather than binding the wrong view.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.R;
import com.garreza.thin.view.custom.MyTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCategoryBindingImpl extends ActivityCategoryBinding {
  public ActivityCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.rv_list),
        (SmartRefreshLayout) root.findViewById(R.id.swipe),
        (MyTitleView) root.findViewById(R.id.title_bar),
        (TextView) root.findViewById(R.id.tv_empty));
  }
}
