/*
 * Gives typed access to the pay-password screen's views: the title bar, the password and
 * repeat-password fields and the confirm button. The constructor only stores what the subclass
 * passes and forwards the rest to ViewDataBinding.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garreza.thin.view.custom.MyTitleView;

public abstract class ActivityAlterPayPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleView titleBar;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final Button btnSure;

  protected ActivityAlterPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView titleBar, EditText etPassword, EditText etPasswordAgain, Button btnSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.btnSure = btnSure;
  }
}
