/*
 * Exposes a LinearLayout and an androidx ViewPager from one layout as final fields, filled once by
 * a subclass through the protected constructor.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityImageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linGroup;

  /**
   * This is the plain androidx ViewPager, not the NoScrollViewPager used by the home binding.
   */
  @NonNull
  public final ViewPager viewpager;

  protected ActivityImageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linGroup, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linGroup = linGroup;
    this.viewpager = viewpager;
  }
}
