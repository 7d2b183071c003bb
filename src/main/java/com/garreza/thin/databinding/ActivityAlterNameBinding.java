/*
 * Gives typed access to the name-change screen's title bar, name field and confirm button. The
 * constructor stores exactly what the subclass passes and forwards component, root and field count
 * to ViewDataBinding.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garreza.thin.view.custom.MyTitleView;

public abstract class ActivityAlterNameBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleView titleBar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Button btnSure;

  protected ActivityAlterNameBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView titleBar, EditText etName, Button btnSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.etName = etName;
    this.btnSure = btnSure;
  }
}
