/*
 * Holds the views of the item_home_model_product_child layout: one ImageView and three TextViews.
 * The inflate overloads build the layout, and the bind overloads wrap an existing view of it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which give ViewDataBinding the layout id.
 */
package com.garreza.thin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garreza.thin.R;

public abstract class ItemHomeModelProductChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvLinePrice, tvPrice and tvTitle share the TextView type, so the compiler cannot catch a
   * reordering of those three arguments; each is assigned to the field of the same name.
   */
  protected ItemHomeModelProductChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProduct, TextView tvLinePrice, TextView tvPrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvLinePrice = tvLinePrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeModelProductChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelProductChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelProductChildBinding>inflateInternal(inflater, R.layout.item_home_model_product_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModelProductChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the shortest path: the default component, then inflation with no parent and
    // attachToRoot false, giving a root that is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelProductChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelProductChildBinding>inflateInternal(inflater, R.layout.item_home_model_product_child, null, false, component);
  }

  public static ItemHomeModelProductChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModelProductChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_home_model_product_child, since that id selects
    // the binding the cast expects.
    return (ItemHomeModelProductChildBinding)bind(component, view, R.layout.item_home_model_product_child);
  }
}
