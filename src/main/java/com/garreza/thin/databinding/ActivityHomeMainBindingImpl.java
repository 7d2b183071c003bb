/*
 * Builds the home screen binding by looking up each child of the inflated root by resource id and
 * casting it to the type the abstract base expects. All lookups run once, inside the constructor
 * call, so the fields are fixed from then on.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;
import com.garreza.thin.view.custom.NoScrollViewPager;

public final class ActivityHomeMainBindingImpl extends ActivityHomeMainBinding {
  public ActivityHomeMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Each id must exist in the layout behind root: findViewById returns null for a missing id,
    // which leaves a @NonNull field null, and a view of another class throws ClassCastException
    // here. The 0 tells ViewDataBinding there are no observable local fields.
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.again_get),
        (ImageView) root.findViewById(R.id.iv_tab_category),
        (ImageView) root.findViewById(R.id.iv_tab_home),
        (ImageView) root.findViewById(R.id.iv_tab_mine),
        (ImageView) root.findViewById(R.id.iv_tab_shop),
        (ImageView) root.findViewById(R.id.iv_tab_square),
        (LinearLayout) root.findViewById(R.id.lin_net),
        (TextView) root.findViewById(R.id.tv_car_num),
        (TextView) root.findViewById(R.id.tv_tab_category),
        (TextView) root.findViewById(R.id.tv_tab_home),
        (TextView) root.findViewById(R.id.tv_tab_mine),
        (TextView) root.findViewById(R.id.tv_tab_shop),
        (TextView) root.findViewById(R.id.tv_tab_square),
        (LinearLayout) root.findViewById(R.id.view_category),
        (LinearLayout) root.findViewById(R.id.view_home),
        (LinearLayout) root.findViewById(R.id.view_mine),
        (RelativeLayout) root.findViewById(R.id.view_shop),
        (LinearLayout) root.findViewById(R.id.view_square),
        (NoScrollViewPager) root.findViewById(R.id.viewpager));
  }
}
