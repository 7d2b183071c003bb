/*
 * Holds two text views and two buttons of a dialog layout as final fields set by the protected
 * constructor. Each pair shares a type, so callers must pass tvService before tvPrivacy and
 * btnAgree before btnRefuse, or the fields bind to the wrong views with no compile error.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvService, TextView tvPrivacy, Button btnAgree, Button btnRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvService = tvService;
    this.tvPrivacy = tvPrivacy;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
  }
}
