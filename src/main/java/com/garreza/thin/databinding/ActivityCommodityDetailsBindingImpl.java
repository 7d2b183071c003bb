/*
 * Finds all thirteen commodity-details views under the root by id and passes them in constructor
 * order. Several arguments are TextViews, for example tv_price and tv_line_price, so swapping two
 * would compile yet show each value in the other's view. Each id must exist in the inflated
 * layout.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.R;
import com.garreza.thin.view.custom.MyTitleView;
import com.youth.banner.Banner;

public class ActivityCommodityDetailsBindingImpl extends ActivityCommodityDetailsBinding {
  public ActivityCommodityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (MyTitleView) root.findViewById(R.id.title_bar),
        (Banner) root.findViewById(R.id.banner),
        (TextView) root.findViewById(R.id.tv_price),
        (TextView) root.findViewById(R.id.tv_line_price),
        (TextView) root.findViewById(R.id.tv_title),
        (RecyclerView) root.findViewById(R.id.rv_tag),
        (TextView) root.findViewById(R.id.tv_serve),
        (LinearLayout) root.findViewById(R.id.view_guige),
        (TextView) root.findViewById(R.id.tv_guige),
        (RecyclerView) root.findViewById(R.id.rv_image),
        (TextView) root.findViewById(R.id.tv_share),
        (TextView) root.findViewById(R.id.tv_add_car),
        (TextView) root.findViewById(R.id.tv_buy));
  }
}
