/*
 * Finds nine ids on the root, casts each to the base constructor's parameter type in its order,
 * and passes 0 observable local fields. The listview id must resolve to a TextView and swipe to a
 * SmartRefreshLayout, otherwise construction throws ClassCastException; an id missing from the
 * layout leaves that field null.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;
import com.garreza.thin.view.custom.MyTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUpdataAppBindingImpl extends ActivityUpdataAppBinding {
  public ActivityUpdataAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (Button) root.findViewById(R.id.btn_ok),
        (Button) root.findViewById(R.id.btn_ok2),
        (ImageView) root.findViewById(R.id.iv_img),
        (TextView) root.findViewById(R.id.listview),
        (SmartRefreshLayout) root.findViewById(R.id.swipe),
        (MyTitleView) root.findViewById(R.id.title_bar),
        (TextView) root.findViewById(R.id.tv_gx),
        (TextView) root.findViewById(R.id.tv_new2),
        (TextView) root.findViewById(R.id.tv_now2));
  }
}
