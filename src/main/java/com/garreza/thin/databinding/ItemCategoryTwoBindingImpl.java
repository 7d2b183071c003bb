/*
 * Resolves rv_child and tv_title within the item root and forwards them, cast, to
 * ItemCategoryTwoBinding, with zero observable fields. A missing id passes null, and a wrong
 * widget type throws ClassCastException.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.R;

public final class ItemCategoryTwoBindingImpl extends ItemCategoryTwoBinding {
  public ItemCategoryTwoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.rv_child),
        (TextView) root.findViewById(R.id.tv_title));
  }
}
