/*
 * Resolves five ids under the inflated root and forwards the cast views to ActivityWxCodeBinding
 * in its parameter order, with zero observable fields.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;
import com.garreza.thin.view.custom.MyTitleView;

public final class ActivityWxCodeBindingImpl extends ActivityWxCodeBinding {
  public ActivityWxCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The two TextView lookups, tv_alter then view_empty, must stay in this order because the
    // compiler cannot tell them apart. A missing id passes null through.
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.iv_code),
        (MyTitleView) root.findViewById(R.id.title_bar),
        (TextView) root.findViewById(R.id.tv_alter),
        (TextView) root.findViewById(R.id.view_empty),
        (LinearLayout) root.findViewById(R.id.view_has));
  }
}
