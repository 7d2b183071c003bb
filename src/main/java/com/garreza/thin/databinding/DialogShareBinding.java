/*
 * Holds four text views of a share dialog as final fields set in the protected constructor. All
 * four parameters are TextView, so only their position decides which field each view lands in;
 * reordering the constructor or its caller compiles but mixes them up.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvMoments;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCancel;

  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWechat, TextView tvMoments, TextView tvCopy, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWechat = tvWechat;
    this.tvMoments = tvMoments;
    this.tvCopy = tvCopy;
    this.tvCancel = tvCancel;
  }
}
