/*
 * Holds the views of the item_home_model_five_pic layout: five ImageViews and the ConstraintLayout
 * held as viewBg. The inflate overloads create the layout and the bind overloads attach to an
 * existing instance of it. Each short overload supplies DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated counterpart, which passes the layout id to ViewDataBinding.
 */
package com.garreza.thin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garreza.thin.R;

public abstract class ItemHomeModelFivePicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgSmall1;

  @NonNull
  public final ImageView ivBgSmall2;

  @NonNull
  public final ImageView ivBgSmall3;

  @NonNull
  public final ImageView ivBgSmall4;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ConstraintLayout viewBg;

  /**
   * Argument order must match field order. The five ImageView parameters share one type, so
   * swapping two of them still compiles but leaves, say, ivBgSmall1 pointing at the view meant for
   * ivBgSmall2.
   */
  protected ItemHomeModelFivePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBgSmall1, ImageView ivBgSmall2, ImageView ivBgSmall3, ImageView ivBgSmall4,
      ImageView ivHeaderBg, ConstraintLayout viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgSmall1 = ivBgSmall1;
    this.ivBgSmall2 = ivBgSmall2;
    this.ivBgSmall3 = ivBgSmall3;
    this.ivBgSmall4 = ivBgSmall4;
    this.ivHeaderBg = ivHeaderBg;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ItemHomeModelFivePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelFivePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then no layout parameters come from a parent and attachToRoot has no
    // parent to attach to.
    return ViewDataBinding.<ItemHomeModelFivePicBinding>inflateInternal(inflater, R.layout.item_home_model_five_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModelFivePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelFivePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelFivePicBinding>inflateInternal(inflater, R.layout.item_home_model_five_pic, null, false, component);
  }

  public static ItemHomeModelFivePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModelFivePicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here picks the binding that is built, so the cast matches only views inflated
    // from item_home_model_five_pic.
    return (ItemHomeModelFivePicBinding)bind(component, view, R.layout.item_home_model_five_pic);
  }
}
