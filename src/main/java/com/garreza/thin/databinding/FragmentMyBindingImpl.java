/*
 * Builds the binding for a fragment layout by resolving twenty-three ids under the root and
 * passing the cast views to FragmentMyBinding in its declared order, with a local field count of
 * zero.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyBindingImpl extends FragmentMyBinding {
  public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The sequence must match the superclass exactly: the images first, then rv_tool and swp, the
    // ten text views from tv_counpon to tv_ywc, four linear layouts, view_top as a plain View, and
    // finally view_ywc. The text views and layouts are told apart only by position, so an
    // out-of-order id compiles and binds the wrong widget. An id missing from the tree passes
    // null.
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.img_header),
        (ImageView) root.findViewById(R.id.iv_identify),
        (ImageView) root.findViewById(R.id.iv_msg),
        (ImageView) root.findViewById(R.id.iv_refre),
        (ImageView) root.findViewById(R.id.iv_setting),
        (RecyclerView) root.findViewById(R.id.rv_tool),
        (SmartRefreshLayout) root.findViewById(R.id.swp),
        (TextView) root.findViewById(R.id.tv_counpon),
        (TextView) root.findViewById(R.id.tv_dfh),
        (TextView) root.findViewById(R.id.tv_dfk),
        (TextView) root.findViewById(R.id.tv_dsh),
        (TextView) root.findViewById(R.id.tv_look_more),
        (TextView) root.findViewById(R.id.tv_money),
        (TextView) root.findViewById(R.id.tv_msg_num),
        (TextView) root.findViewById(R.id.tv_sh),
        (TextView) root.findViewById(R.id.tv_user_name),
        (TextView) root.findViewById(R.id.tv_ywc),
        (LinearLayout) root.findViewById(R.id.view_dfh),
        (LinearLayout) root.findViewById(R.id.view_dfk),
        (LinearLayout) root.findViewById(R.id.view_dsh),
        (LinearLayout) root.findViewById(R.id.view_sh),
        (View) root.findViewById(R.id.view_top),
        (LinearLayout) root.findViewById(R.id.view_ywc));
  }
}
