/*
 * Wires a date list item: the constructor finds the TextView with id tv_date_time under the
 * inflated root and passes it to the parent binding with zero observed fields.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;

public final class ItemDateBindingImpl extends ItemDateBinding {
  public ItemDateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.tv_date_time));
  }
}
