/*
 * Abstract base holding four ImageViews, three pictures and a title, as public final fields set
 * once in the protected constructor from views a subclass supplies.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeModelThreePicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Parameters map one to one onto fields: ivPic1, ivPic2, ivPic3, then ivTitle; the super call
   * must come first.
   */
  protected ItemHomeModelThreePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic1, ImageView ivPic2, ImageView ivPic3, ImageView ivTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivTitle = ivTitle;
  }
}
