/*
 * Holds seven views of a fragment layout as final fields: a custom banner, a SmartRefreshLayout, a
 * ConsecutiveScrollerLayout, a SlidingTabLayout, a ViewPager, a search text view and a plain View.
 * The protected constructor hands the root to ViewDataBinding and then assigns each field once, so
 * callers can read the fields without further lookups.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.garreza.thin.view.custom.MyBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSquareBinding extends ViewDataBinding {
  @NonNull
  public final MyBanner bannerHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView viewSearch;

  @NonNull
  public final View viewTop;

  /**
   * viewTop is typed View and would compile with any widget passed in, so the caller must keep
   * view_top in this final slot.
   */
  protected FragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBanner bannerHeader, SmartRefreshLayout refreshLayout,
      ConsecutiveScrollerLayout scrollerLayout, SlidingTabLayout tabLayout, ViewPager viewPager,
      TextView viewSearch, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHeader = bannerHeader;
    this.refreshLayout = refreshLayout;
    this.scrollerLayout = scrollerLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewSearch = viewSearch;
    this.viewTop = viewTop;
  }
}
