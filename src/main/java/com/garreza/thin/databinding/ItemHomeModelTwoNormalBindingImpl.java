/*
 * Concrete binding for ItemHomeModelTwoNormalBinding: finds iv_pic1, iv_pic2 and iv_title under
 * the root and hands them to the base, which keeps them in ivPic1, ivPic2 and ivTitle.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;

public final class ItemHomeModelTwoNormalBindingImpl extends ItemHomeModelTwoNormalBinding {
  public ItemHomeModelTwoNormalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.iv_pic1),
        (ImageView) root.findViewById(R.id.iv_pic2),
        (ImageView) root.findViewById(R.id.iv_title));
  }
}
