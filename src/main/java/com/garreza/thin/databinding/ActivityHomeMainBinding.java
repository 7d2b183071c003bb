/*
 * Holds typed, final references to the views of one screen layout, so callers reach them as fields
 * instead of calling findViewById. The class is abstract: a subclass such as
 * ActivityHomeMainBindingImpl looks each view up by id and hands it to the protected constructor,
 * which stores it once. Most views form five groups of container, ImageView and TextView that
 * share a suffix (Category, Home, Mine, Shop, Square). A NoScrollViewPager and a few standalone
 * views complete the set.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garreza.thin.view.custom.NoScrollViewPager;

public abstract class ActivityHomeMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView againGet;

  @NonNull
  public final ImageView ivTabCategory;

  @NonNull
  public final ImageView ivTabHome;

  @NonNull
  public final ImageView ivTabMine;

  @NonNull
  public final ImageView ivTabShop;

  @NonNull
  public final ImageView ivTabSquare;

  @NonNull
  public final LinearLayout linNet;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvTabCategory;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabMine;

  @NonNull
  public final TextView tvTabShop;

  @NonNull
  public final TextView tvTabSquare;

  @NonNull
  public final LinearLayout viewCategory;

  @NonNull
  public final LinearLayout viewHome;

  @NonNull
  public final LinearLayout viewMine;

  /**
   * Unlike the other four containers, this one is a RelativeLayout, so code that treats all five
   * containers alike must use a common type such as View or ViewGroup.
   */
  @NonNull
  public final RelativeLayout viewShop;

  @NonNull
  public final LinearLayout viewSquare;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Arguments are positional and several share a type, so a subclass that swaps two TextViews or
   * two ImageViews still compiles but binds the wrong view; the argument order must match the
   * parameter order written here.
   */
  protected ActivityHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView againGet, ImageView ivTabCategory, ImageView ivTabHome, ImageView ivTabMine,
      ImageView ivTabShop, ImageView ivTabSquare, LinearLayout linNet, TextView tvCarNum,
      TextView tvTabCategory, TextView tvTabHome, TextView tvTabMine, TextView tvTabShop,
      TextView tvTabSquare, LinearLayout viewCategory, LinearLayout viewHome, LinearLayout viewMine,
      RelativeLayout viewShop, LinearLayout viewSquare, NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againGet = againGet;
    this.ivTabCategory = ivTabCategory;
    this.ivTabHome = ivTabHome;
    this.ivTabMine = ivTabMine;
    this.ivTabShop = ivTabShop;
    this.ivTabSquare = ivTabSquare;
    this.linNet = linNet;
    this.tvCarNum = tvCarNum;
    this.tvTabCategory = tvTabCategory;
    this.tvTabHome = tvTabHome;
    this.tvTabMine = tvTabMine;
    this.tvTabShop = tvTabShop;
    this.tvTabSquare = tvTabSquare;
    this.viewCategory = viewCategory;
    this.viewHome = viewHome;
    this.viewMine = viewMine;
    this.viewShop = viewShop;
    this.viewSquare = viewSquare;
    this.viewpager = viewpager;
  }
}
