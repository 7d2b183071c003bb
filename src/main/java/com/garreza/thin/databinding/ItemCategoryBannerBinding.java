/*
 * Holds the single ImageView ivPic of a category banner item as a final field. The protected
 * constructor sets it once, after ViewDataBinding takes the root.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  protected ItemCategoryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }
}
