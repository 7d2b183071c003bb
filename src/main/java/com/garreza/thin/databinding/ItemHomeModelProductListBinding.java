/*
 * Gives access to the ImageView and RecyclerView of the item_home_model_product_list layout.
 * Callers inflate the layout with one of the inflate overloads or wrap an existing view with bind.
 * The overloads lacking a component hand DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.R;

public abstract class ItemHomeModelProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvModelProduct;

  /**
   * The two view arguments differ in type, so misordering them fails to compile; each is stored in
   * a final field.
   */
  protected ItemHomeModelProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTitle, RecyclerView rvModelProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.rvModelProduct = rvModelProduct;
  }

  @NonNull
  public static ItemHomeModelProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root the inflated item is added to root immediately;
    // with false it only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelProductListBinding>inflateInternal(inflater, R.layout.item_home_model_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModelProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelProductListBinding>inflateInternal(inflater, R.layout.item_home_model_product_list, null, false, component);
  }

  public static ItemHomeModelProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModelProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id for item_home_model_product_list is requested whatever view is passed, so the
    // cast assumes the view was really inflated from that layout.
    return (ItemHomeModelProductListBinding)bind(component, view, R.layout.item_home_model_product_list);
  }
}
