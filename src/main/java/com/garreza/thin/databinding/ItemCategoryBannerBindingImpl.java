/*
 * Looks up iv_pic under the item root and passes it, cast to ImageView, to
 * ItemCategoryBannerBinding. An absent id leaves ivPic null, and another view class throws
 * ClassCastException.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;

public final class ItemCategoryBannerBindingImpl extends ItemCategoryBannerBinding {
  public ItemCategoryBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.iv_pic));
  }
}
