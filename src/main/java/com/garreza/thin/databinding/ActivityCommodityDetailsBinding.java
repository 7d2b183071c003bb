/*
 * Gives typed access to the commodity details screen: the title bar, banner, price, line price and
 * title texts, the rvTag and rvImage lists, tvServe, the viewGuige layout with tvGuige, and the
 * share, add-car and buy texts. The constructor stores exactly what the subclass passes and
 * forwards component, root and field count to ViewDataBinding.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.view.custom.MyTitleView;
import com.youth.banner.Banner;

public abstract class ActivityCommodityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleView titleBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvServe;

  @NonNull
  public final LinearLayout viewGuige;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvBuy;

  /**
   * Takes thirteen views and stores each in the field of the same name. Because nine of them are
   * TextView or RecyclerView, only parameter order tells same-typed views apart.
   */
  protected ActivityCommodityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView titleBar, Banner banner, TextView tvPrice, TextView tvLinePrice, TextView tvTitle, RecyclerView rvTag, TextView tvServe, LinearLayout viewGuige, TextView tvGuige, RecyclerView rvImage, TextView tvShare, TextView tvAddCar, TextView tvBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.banner = banner;
    this.tvPrice = tvPrice;
    this.tvLinePrice = tvLinePrice;
    this.tvTitle = tvTitle;
    this.rvTag = rvTag;
    this.tvServe = tvServe;
    this.viewGuige = viewGuige;
    this.tvGuige = tvGuige;
    this.rvImage = rvImage;
    this.tvShare = tvShare;
    this.tvAddCar = tvAddCar;
    this.tvBuy = tvBuy;
  }
}
