/*
 * Keeps final references to nine views of one layout, including two Buttons, a SmartRefreshLayout
 * and a title bar. The protected constructor stores each once, and a subclass calls it after
 * finding each view.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garreza.thin.view.custom.MyTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityUpdataAppBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnOk2;

  @NonNull
  public final ImageView ivImg;

  /**
   * Typed as TextView despite its name, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView listview;

  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final MyTitleView titleBar;

  @NonNull
  public final TextView tvGx;

  @NonNull
  public final TextView tvNew2;

  @NonNull
  public final TextView tvNow2;

  /**
   * btnOk and btnOk2 are both Buttons, and tvGx, tvNew2 and tvNow2 are all TextViews, so the
   * argument order decides which field gets which view.
   */
  protected ActivityUpdataAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, Button btnOk2, ImageView ivImg, TextView listview, SmartRefreshLayout swipe,
      MyTitleView titleBar, TextView tvGx, TextView tvNew2, TextView tvNow2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnOk2 = btnOk2;
    this.ivImg = ivImg;
    this.listview = listview;
    this.swipe = swipe;
    this.titleBar = titleBar;
    this.tvGx = tvGx;
    this.tvNew2 = tvNew2;
    this.tvNow2 = tvNow2;
  }
}
