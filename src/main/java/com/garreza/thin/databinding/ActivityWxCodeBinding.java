/*
 * Keeps five views of one layout as final public fields: an image, a custom title bar, two text
 * views and a linear layout. A subclass supplies them once through the protected constructor,
 * after the base class has taken the root and the binding component.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garreza.thin.view.custom.MyTitleView;

public abstract class ActivityWxCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final MyTitleView titleBar;

  @NonNull
  public final TextView tvAlter;

  @NonNull
  public final TextView viewEmpty;

  @NonNull
  public final LinearLayout viewHas;

  /**
   * tvAlter and viewEmpty are both TextView, so swapping them in a caller would compile but bind
   * the wrong views.
   */
  protected ActivityWxCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode, MyTitleView titleBar, TextView tvAlter, TextView viewEmpty,
      LinearLayout viewHas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.titleBar = titleBar;
    this.tvAlter = tvAlter;
    this.viewEmpty = viewEmpty;
    this.viewHas = viewHas;
  }
}
