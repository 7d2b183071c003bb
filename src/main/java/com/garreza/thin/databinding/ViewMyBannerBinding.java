/*
 * Abstract base exposing one ViewPager, bannerPager, as a public final field; the protected
 * constructor stores the pager a subclass found under the root.
 */
package com.garreza.thin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewMyBannerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager bannerPager;

  protected ViewMyBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager bannerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
  }
}
