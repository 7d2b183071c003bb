/*
 * Carries the same two ImageView fields as the one-pic binding, ivPic1 and ivTitle, but is tied to
 * the item_home_model_one_pic_small layout. Static inflate overloads build that layout and bind
 * overloads wrap an existing view of it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which alone call ViewDataBinding
 * with this layout id.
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

public abstract class ItemHomeModelOnePicSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivTitle;

  /**
   * The two ImageView arguments are told apart only by position, so a reordered call compiles and
   * stores each view in the wrong final field.
   */
  protected ItemHomeModelOnePicSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic1, ImageView ivTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic1 = ivPic1;
    this.ivTitle = ivTitle;
  }

  @NonNull
  public static ItemHomeModelOnePicSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the four-argument overload then inflates
    // item_home_model_one_pic_small under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelOnePicSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelOnePicSmallBinding>inflateInternal(inflater, R.layout.item_home_model_one_pic_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModelOnePicSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelOnePicSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelOnePicSmallBinding>inflateInternal(inflater, R.layout.item_home_model_one_pic_small, null, false, component);
  }

  public static ItemHomeModelOnePicSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModelOnePicSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from item_home_model_one_pic_small matches the id requested here and so
    // fits the cast.
    return (ItemHomeModelOnePicSmallBinding)bind(component, view, R.layout.item_home_model_one_pic_small);
  }
}
