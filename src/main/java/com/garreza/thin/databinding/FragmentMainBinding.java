/*
 * Holds eleven views of a fragment layout as final public fields: a text view, a banner, two
 * images, three recycler views, a custom scroll view, a SmartRefreshLayout, a custom title bar and
 * a linear layout. A subclass finds them and passes them to the protected constructor, which hands
 * the root to ViewDataBinding first and then assigns each field once.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.view.custom.HomeTitleBar;
import com.garreza.thin.view.custom.LowNestScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView againGet;

  @NonNull
  public final Banner bannerHeader;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final ImageView ivHeaderTwo;

  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvModel;

  @NonNull
  public final LowNestScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final HomeTitleBar titleBar;

  @NonNull
  public final LinearLayout viewLike;

  /**
   * The parameters are positional. ivFloat and ivHeaderTwo are both ImageView, and rvIcon, rvLike
   * and rvModel are all RecyclerView, so reordering them compiles but binds the wrong views.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView againGet, Banner bannerHeader, ImageView ivFloat, ImageView ivHeaderTwo,
      RecyclerView rvIcon, RecyclerView rvLike, RecyclerView rvModel, LowNestScrollView scrollView,
      SmartRefreshLayout swipe, HomeTitleBar titleBar, LinearLayout viewLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againGet = againGet;
    this.bannerHeader = bannerHeader;
    this.ivFloat = ivFloat;
    this.ivHeaderTwo = ivHeaderTwo;
    this.rvIcon = rvIcon;
    this.rvLike = rvLike;
    this.rvModel = rvModel;
    this.scrollView = scrollView;
    this.swipe = swipe;
    this.titleBar = titleBar;
    this.viewLike = viewLike;
  }
}
