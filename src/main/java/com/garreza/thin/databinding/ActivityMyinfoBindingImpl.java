/*
 * Resolves nine ids on the root view and casts each to the type the base constructor expects, in
 * its parameter order. The rel_ ids must be RelativeLayouts and view_pass_set a TextView. A
 * different class throws ClassCastException, a missing id stores null, and the 0 means no
 * observable local fields.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;
import com.garreza.thin.view.custom.MyTitleView;

public final class ActivityMyinfoBindingImpl extends ActivityMyinfoBinding {
  public ActivityMyinfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.iv_img),
        (RelativeLayout) root.findViewById(R.id.rel_image),
        (RelativeLayout) root.findViewById(R.id.rel_name),
        (RelativeLayout) root.findViewById(R.id.rel_pass),
        (RelativeLayout) root.findViewById(R.id.rel_phone),
        (MyTitleView) root.findViewById(R.id.title_bar),
        (TextView) root.findViewById(R.id.tv_name),
        (TextView) root.findViewById(R.id.tv_phone),
        (TextView) root.findViewById(R.id.view_pass_set));
  }
}
