/*
 * Finds title_bar, tv_alter_password and tv_forget_password on the root, casts them to MyTitleView
 * and TextView, and hands them to the base constructor with 0 observable local fields. Ids absent
 * from the layout yield null fields.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;
import com.garreza.thin.view.custom.MyTitleView;

public final class ActivityPayPasswordOperateBindingImpl extends ActivityPayPasswordOperateBinding {
  public ActivityPayPasswordOperateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (MyTitleView) root.findViewById(R.id.title_bar),
        (TextView) root.findViewById(R.id.tv_alter_password),
        (TextView) root.findViewById(R.id.tv_forget_password));
  }
}
