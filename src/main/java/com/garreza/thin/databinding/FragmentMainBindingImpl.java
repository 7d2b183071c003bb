/*
 * Resolves eleven ids of the fragment layout beneath the root and forwards the cast views to
 * FragmentMainBinding, with zero observable fields.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.R;
import com.garreza.thin.view.custom.HomeTitleBar;
import com.garreza.thin.view.custom.LowNestScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentMainBindingImpl extends FragmentMainBinding {
  public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The argument order mirrors the superclass parameters: iv_float before iv_header_two, and
    // rv_icon, rv_like and rv_model in that sequence, because views of the same type are matched
    // only by position. Each findViewById walks the root's subtree. An absent id yields null, and
    // a view of another class throws ClassCastException during construction.
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.again_get),
        (Banner) root.findViewById(R.id.banner_header),
        (ImageView) root.findViewById(R.id.iv_float),
        (ImageView) root.findViewById(R.id.iv_header_two),
        (RecyclerView) root.findViewById(R.id.rv_icon),
        (RecyclerView) root.findViewById(R.id.rv_like),
        (RecyclerView) root.findViewById(R.id.rv_model),
        (LowNestScrollView) root.findViewById(R.id.scroll_view),
        (SmartRefreshLayout) root.findViewById(R.id.swipe),
        (HomeTitleBar) root.findViewById(R.id.title_bar),
        (LinearLayout) root.findViewById(R.id.view_like));
  }
}
