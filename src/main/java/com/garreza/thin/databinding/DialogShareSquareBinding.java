/*
 * Keeps an image view and a linear layout from one dialog layout as final fields. The protected
 * constructor assigns them once, after ViewDataBinding has received the root and the binding
 * component.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareSquareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout viewShare;

  protected DialogShareSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWx, LinearLayout viewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWx = ivWx;
    this.viewShare = viewShare;
  }
}
