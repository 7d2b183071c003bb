/*
 * Holds twenty-three views of one fragment layout as final public fields: five image views, a
 * recycler view, a SmartRefreshLayout, ten text views, five linear layouts and a plain View. A
 * subclass looks them up and hands them to the protected constructor, which passes the root to
 * ViewDataBinding and then assigns every field once.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView ivIdentify;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivRefre;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rvTool;

  @NonNull
  public final SmartRefreshLayout swp;

  @NonNull
  public final TextView tvCounpon;

  @NonNull
  public final TextView tvDfh;

  @NonNull
  public final TextView tvDfk;

  @NonNull
  public final TextView tvDsh;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvSh;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYwc;

  /**
   * The names Dfh, Dfk, Dsh, Sh and Ywc each appear on both a TextView field and a LinearLayout
   * field. Keep the two in step when adding or renaming an entry.
   */
  @NonNull
  public final LinearLayout viewDfh;

  @NonNull
  public final LinearLayout viewDfk;

  @NonNull
  public final LinearLayout viewDsh;

  @NonNull
  public final LinearLayout viewSh;

  @NonNull
  public final View viewTop;

  @NonNull
  public final LinearLayout viewYwc;

  /**
   * Every argument is positional and most share a type, with ten TextView and five LinearLayout
   * among them. A swap in this list or its caller therefore compiles cleanly but binds the wrong
   * view. viewTop is typed as View and sits between viewSh and viewYwc.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHeader, ImageView ivIdentify, ImageView ivMsg, ImageView ivRefre,
      ImageView ivSetting, RecyclerView rvTool, SmartRefreshLayout swp, TextView tvCounpon,
      TextView tvDfh, TextView tvDfk, TextView tvDsh, TextView tvLookMore, TextView tvMoney,
      TextView tvMsgNum, TextView tvSh, TextView tvUserName, TextView tvYwc, LinearLayout viewDfh,
      LinearLayout viewDfk, LinearLayout viewDsh, LinearLayout viewSh, View viewTop,
      LinearLayout viewYwc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.ivIdentify = ivIdentify;
    this.ivMsg = ivMsg;
    this.ivRefre = ivRefre;
    this.ivSetting = ivSetting;
    this.rvTool = rvTool;
    this.swp = swp;
    this.tvCounpon = tvCounpon;
    this.tvDfh = tvDfh;
    this.tvDfk = tvDfk;
    this.tvDsh = tvDsh;
    this.tvLookMore = tvLookMore;
    this.tvMoney = tvMoney;
    this.tvMsgNum = tvMsgNum;
    this.tvSh = tvSh;
    this.tvUserName = tvUserName;
    this.tvYwc = tvYwc;
    this.viewDfh = viewDfh;
    this.viewDfk = viewDfk;
    this.viewDsh = viewDsh;
    this.viewSh = viewSh;
    this.viewTop = viewTop;
    this.viewYwc = viewYwc;
  }
}
