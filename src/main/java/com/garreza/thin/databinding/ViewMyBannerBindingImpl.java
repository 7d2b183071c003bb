/*
 * Concrete binding for ViewMyBannerBinding: finds the ViewPager with id banner_pager under the
 * root and passes it up, with zero observable fields, to be stored in bannerPager.
 */
package com.garreza.thin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.garreza.thin.R;

public final class ViewMyBannerBindingImpl extends ViewMyBannerBinding {
  public ViewMyBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (ViewPager) root.findViewById(R.id.banner_pager));
  }
}
