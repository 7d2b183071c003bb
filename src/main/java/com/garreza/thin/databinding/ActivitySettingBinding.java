/*
 * Holds final references to seventeen views of one layout: four ImageViews, nine RelativeLayouts
 * and four TextViews. A subclass looks each one up by id and passes it to the protected
 * constructor, which assigns it once. The fields are public, so callers reach the views directly
 * rather than through findViewById.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccountPoint;

  @NonNull
  public final ImageView ivInfoPoint;

  @NonNull
  public final ImageView ivWxCodePoint;

  @NonNull
  public final ImageView ivWxNumberPoint;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlAccountSetting;

  /**
   * Its id in the subclass is rl_clearCe, in camel case unlike most ids, so the lookup must keep
   * that exact spelling if the layout id changes.
   */
  @NonNull
  public final RelativeLayout rlClearCe;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlUserService;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final RelativeLayout rlWxNumber;

  @NonNull
  public final TextView tvCe;

  @NonNull
  public final TextView tvDestroy;

  @NonNull
  public final TextView tvOutLogin;

  @NonNull
  public final TextView tvVersion;

  /**
   * The parameters are seventeen views in only three types, so the four ImageViews, nine
   * RelativeLayouts and four TextViews must be passed in exactly this order; a swap within a type
   * compiles but binds the wrong view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccountPoint, ImageView ivInfoPoint, ImageView ivWxCodePoint,
      ImageView ivWxNumberPoint, RelativeLayout rlAboutUs, RelativeLayout rlAccountSetting,
      RelativeLayout rlClearCe, RelativeLayout rlCode, RelativeLayout rlInfo,
      RelativeLayout rlPrivacy, RelativeLayout rlUserService, RelativeLayout rlVersion,
      RelativeLayout rlWxNumber, TextView tvCe, TextView tvDestroy, TextView tvOutLogin,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccountPoint = ivAccountPoint;
    this.ivInfoPoint = ivInfoPoint;
    this.ivWxCodePoint = ivWxCodePoint;
    this.ivWxNumberPoint = ivWxNumberPoint;
    this.rlAboutUs = rlAboutUs;
    this.rlAccountSetting = rlAccountSetting;
    this.rlClearCe = rlClearCe;
    this.rlCode = rlCode;
    this.rlInfo = rlInfo;
    this.rlPrivacy = rlPrivacy;
    this.rlUserService = rlUserService;
    this.rlVersion = rlVersion;
    this.rlWxNumber = rlWxNumber;
    this.tvCe = tvCe;
    this.tvDestroy = tvDestroy;
    this.tvOutLogin = tvOutLogin;
    this.tvVersion = tvVersion;
  }
}
