/*
 * Resolves seven ids under the root and forwards the cast views to FragmentSquareBinding, with no
 * observable fields registered.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.garreza.thin.R;
import com.garreza.thin.view.custom.MyBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSquareBindingImpl extends FragmentSquareBinding {
  public FragmentSquareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Each cast checks the found view's class, so a layout that uses a different widget for any of
    // these ids fails here with ClassCastException. The View cast on view_top never fails, and any
    // absent id passes null through.
    super(bindingComponent, root, 0,
        (MyBanner) root.findViewById(R.id.banner_header),
        (SmartRefreshLayout) root.findViewById(R.id.refresh_layout),
        (ConsecutiveScrollerLayout) root.findViewById(R.id.scroller_layout),
        (SlidingTabLayout) root.findViewById(R.id.tab_layout),
        (ViewPager) root.findViewById(R.id.view_pager),
        (TextView) root.findViewById(R.id.view_search),
        (View) root.findViewById(R.id.view_top));
  }
}
