/*
 * Exposes a button, an edit text and a custom title bar from one layout as final fields. Each is
 * assigned once in the protected constructor, which a subclass calls with views it has already
 * found.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garreza.thin.view.custom.MyTitleView;

public abstract class ActivityWxNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etText;

  @NonNull
  public final MyTitleView titleBar;

  protected ActivityWxNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, EditText etText, MyTitleView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etText = etText;
    this.titleBar = titleBar;
  }
}
