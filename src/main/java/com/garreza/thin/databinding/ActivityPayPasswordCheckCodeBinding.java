/*
 * Stores two Buttons, two EditTexts and a title bar from one layout as final fields, assigned once
 * through the protected constructor by a subclass.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garreza.thin.view.custom.MyTitleView;

public abstract class ActivityPayPasswordCheckCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final MyTitleView titleBar;

  /**
   * Parameters run btnCode, btnSure, etCode1, etPhone, titleBar, unlike the login variant's order.
   * Because each pair shares a type, a swapped argument compiles but binds the wrong view.
   */
  protected ActivityPayPasswordCheckCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCode, Button btnSure, EditText etCode1, EditText etPhone, MyTitleView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnSure = btnSure;
    this.etCode1 = etCode1;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
  }
}
