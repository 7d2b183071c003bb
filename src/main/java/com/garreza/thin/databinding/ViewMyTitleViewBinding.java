/*
 * Abstract base for a three-part title view holding a left ImageView, a centre TextView and a
 * right ImageView as public final fields, each stored once by the protected constructor from views
 * a subclass supplies.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMyTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final ImageView ivRight;

  protected ViewMyTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, TextView tvCenter, ImageView ivRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvCenter = tvCenter;
    this.ivRight = ivRight;
  }
}
