/*
 * Stores one layout's title bar, phone and code EditTexts, and two Buttons as final fields. The
 * protected constructor assigns them once, and a subclass calls it with views it has looked up.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garreza.thin.view.custom.MyTitleView;

public abstract class ActivityLoginPasswordCheckCodeBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleView titleBar;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode1;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnSure;

  /**
   * Order here is titleBar, etPhone, etCode1, btnCode, btnSure. The pay variant takes the same
   * kinds of views in a different order, so calls copied between the two must be reordered.
   */
  protected ActivityLoginPasswordCheckCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView titleBar, EditText etPhone, EditText etCode1, Button btnCode, Button btnSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.etPhone = etPhone;
    this.etCode1 = etCode1;
    this.btnCode = btnCode;
    this.btnSure = btnSure;
  }
}
