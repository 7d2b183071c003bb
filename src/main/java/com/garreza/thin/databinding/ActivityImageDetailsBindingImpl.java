/*
 * Finds the lin_group and viewpager children of the given root by id, casts them and passes them
 * to ActivityImageDetailsBinding in its parameter order, with 0 observable local fields.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.garreza.thin.R;

public final class ActivityImageDetailsBindingImpl extends ActivityImageDetailsBinding {
  public ActivityImageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (LinearLayout) root.findViewById(R.id.lin_group),
        (ViewPager) root.findViewById(R.id.viewpager));
  }
}
