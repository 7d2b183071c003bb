/*
 * Builds the binding by finding rv_serve and tv_sure beneath the root and forwarding them in
 * declaration order. The local field count is zero, so no observable fields are tracked.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.R;

public class DialogProductServeBindingImpl extends DialogProductServeBinding {
  public DialogProductServeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.rv_serve),
        (TextView) root.findViewById(R.id.tv_sure));
  }
}
