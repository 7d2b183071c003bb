/*
 * Holds a title bar and two TextViews from one layout as final fields, set once by a subclass. Its
 * shape matches the login password operate binding, but the two types are unrelated.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garreza.thin.view.custom.MyTitleView;

public abstract class ActivityPayPasswordOperateBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleView titleBar;

  @NonNull
  public final TextView tvAlterPassword;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Both text arguments are TextViews, so their order alone decides which field gets which view.
   */
  protected ActivityPayPasswordOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTitleView titleBar, TextView tvAlterPassword, TextView tvForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAlterPassword = tvAlterPassword;
    this.tvForgetPassword = tvForgetPassword;
  }
}
