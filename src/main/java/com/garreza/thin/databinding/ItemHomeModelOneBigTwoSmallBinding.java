/*
 * Exposes the four ImageViews of the item_home_model_one_big_two_small layout through final
 * fields. Instances come from the static inflate overloads, which inflate that layout, or from
 * bind, which wraps a view that already has it. The overloads that omit a component forward
 * DataBindingUtil.getDefaultComponent(), so the deprecated overloads do the actual work.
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

public abstract class ItemHomeModelOneBigTwoSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final ImageView ivTitle;

  /**
   * All four view parameters are ImageViews, so only their position tells them apart; a caller
   * that reorders ivPic1 to ivPic3 or ivTitle gets no compile error, just mixed-up fields.
   */
  protected ItemHomeModelOneBigTwoSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic1, ImageView ivPic2, ImageView ivPic3,
      ImageView ivTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivTitle = ivTitle;
  }

  @NonNull
  public static ItemHomeModelOneBigTwoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelOneBigTwoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelOneBigTwoSmallBinding>inflateInternal(inflater, R.layout.item_home_model_one_big_two_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModelOneBigTwoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the four-argument inflate with a null parent and attachToRoot false, but
    // routed through the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelOneBigTwoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelOneBigTwoSmallBinding>inflateInternal(inflater, R.layout.item_home_model_one_big_two_small, null, false, component);
  }

  public static ItemHomeModelOneBigTwoSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModelOneBigTwoSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here must be the one the view was inflated from, since it selects the
    // binding the cast expects.
    return (ItemHomeModelOneBigTwoSmallBinding)bind(component, view, R.layout.item_home_model_one_big_two_small);
  }
}
