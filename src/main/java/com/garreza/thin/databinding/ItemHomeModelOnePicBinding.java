/*
 * Binds the item_home_model_one_pic layout and holds its two ImageViews, ivPic1 and ivTitle.
 * Inflate overloads create the views from the layout, and bind overloads wrap a view already built
 * from it. The convenience overloads supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated variants, which pass this layout id to ViewDataBinding.
 */
package com.garreza.thin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garreza.thin.R;

public abstract class ItemHomeModelOnePicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Both view parameters are ImageViews, so swapping them at a call site still compiles but
   * crosses ivPic1 and ivTitle.
   */
  protected ItemHomeModelOnePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic1, ImageView ivTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic1 = ivPic1;
    this.ivTitle = ivTitle;
  }

  @NonNull
  public static ItemHomeModelOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelOnePicBinding>inflateInternal(inflater, R.layout.item_home_model_one_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModelOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view gets no layout parameters from a container and stays
    // unattached until the caller adds it.
    return ViewDataBinding.<ItemHomeModelOnePicBinding>inflateInternal(inflater, R.layout.item_home_model_one_pic, null, false, component);
  }

  public static ItemHomeModelOnePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModelOnePicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that is produced, and the cast assumes that binding is
    // this class.
    return (ItemHomeModelOnePicBinding)bind(component, view, R.layout.item_home_model_one_pic);
  }
}
