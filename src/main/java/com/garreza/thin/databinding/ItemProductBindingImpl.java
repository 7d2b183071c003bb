package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;

public final class ItemProductBindingImpl extends ItemProductBinding {
  public ItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.iv_product),
        (ImageView) root.findViewById(R.id.iv_top_divide),
        (TextView) root.findViewById(R.id.tv_line_price),
        (TextView) root.findViewById(R.id.tv_price),
        (TextView) root.findViewById(R.id.tv_tag_1),
        (TextView) root.findViewById(R.id.tv_tag_2),
        (TextView) root.findViewById(R.id.tv_title));
  }
}
