/*
 * Finds rv_dates and rv_model beneath the root and passes them in that order to
 * FragmentSquareDetailBinding. Reversing them would still compile but swap the two lists, since
 * both casts target RecyclerView.
 */
package com.garreza.thin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.R;

public final class FragmentSquareDetailBindingImpl extends FragmentSquareDetailBinding {
  public FragmentSquareDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.rv_dates),
        (RecyclerView) root.findViewById(R.id.rv_model));
  }
}
