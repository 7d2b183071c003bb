/*
 * Holds final references to eight views of one layout: a TextView, an EditText, an ImageView, a
 * RecyclerView, two TagListViews, a RelativeLayout and a LinearLayout. A subclass finds each by id
 * and passes it to the protected constructor, which stores it once.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.view.custom.tagGroup.TagListView;

public abstract class ActivitySearchProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TagListView taglistHis;

  @NonNull
  public final TagListView taglistHot;

  /**
   * viewHis is a RelativeLayout while viewHot is a LinearLayout, so handling them together needs a
   * common supertype.
   */
  @NonNull
  public final RelativeLayout viewHis;

  @NonNull
  public final LinearLayout viewHot;

  /**
   * taglistHis and taglistHot are both TagListView, so swapping them in a subclass call compiles
   * but binds each to the other view.
   */
  protected ActivitySearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, EditText etText, ImageView ivDelete, RecyclerView rvResult,
      TagListView taglistHis, TagListView taglistHot, RelativeLayout viewHis,
      LinearLayout viewHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.etText = etText;
    this.ivDelete = ivDelete;
    this.rvResult = rvResult;
    this.taglistHis = taglistHis;
    this.taglistHot = taglistHot;
    this.viewHis = viewHis;
    this.viewHot = viewHot;
  }
}
