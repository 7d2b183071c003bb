/*
 * Holds final references to nine views of one layout: two ImageViews, a title bar, five TextViews
 * and a LinearLayout. A subclass finds them by id and passes them to the protected constructor,
 * which stores each once.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garreza.thin.view.custom.MyTitleView;

public abstract class ActivityMyReferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final MyTitleView titleBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWxNumber;

  /**
   * Despite the view prefix this is a TextView, while viewHas is a LinearLayout, so the two cannot
   * be handled as the same layout type.
   */
  @NonNull
  public final TextView viewEmpty;

  @NonNull
  public final LinearLayout viewHas;

  protected ActivityMyReferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHeader, ImageView ivCode, MyTitleView titleBar, TextView tvCopy,
      TextView tvNumber, TextView tvUserName, TextView tvWxNumber, TextView viewEmpty,
      LinearLayout viewHas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.ivCode = ivCode;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvNumber = tvNumber;
    this.tvUserName = tvUserName;
    this.tvWxNumber = tvWxNumber;
    this.viewEmpty = viewEmpty;
    this.viewHas = viewHas;
  }
}
