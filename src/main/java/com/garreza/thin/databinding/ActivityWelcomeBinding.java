/*
 * Holds the welcome layout's info text view and view pager as final fields. The protected
 * constructor sets them once, after ViewDataBinding has received the root and the binding
 * component.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final ViewPager viewpage;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info, ViewPager viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.viewpage = viewpage;
  }
}
