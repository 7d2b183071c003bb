/*
 * Keeps final references to one layout's ImageView, four RelativeLayout rows (image, name, pass,
 * phone), a title bar and three TextViews. A subclass looks them up and passes them to the
 * protected constructor, which assigns each once.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garreza.thin.view.custom.MyTitleView;

public abstract class ActivityMyinfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout relImage;

  @NonNull
  public final RelativeLayout relName;

  @NonNull
  public final RelativeLayout relPass;

  @NonNull
  public final RelativeLayout relPhone;

  @NonNull
  public final MyTitleView titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView viewPassSet;

  /**
   * The four RelativeLayouts sit next to each other and share a type, so their order here must
   * match the subclass's arguments exactly; a swap compiles without any error.
   */
  protected ActivityMyinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, RelativeLayout relImage, RelativeLayout relName, RelativeLayout relPass,
      RelativeLayout relPhone, MyTitleView titleBar, TextView tvName, TextView tvPhone,
      TextView viewPassSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.relImage = relImage;
    this.relName = relName;
    this.relPass = relPass;
    this.relPhone = relPhone;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.viewPassSet = viewPassSet;
  }
}
