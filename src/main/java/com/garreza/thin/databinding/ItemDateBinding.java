/*
 * Gives typed access to the one TextView in the item_date layout. The inflate overloads build a
 * fresh view tree from that layout, and the bind overloads wrap a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, and only those deprecated ones call into ViewDataBinding.
 */
package com.garreza.thin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garreza.thin.R;

public abstract class ItemDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateTime;

  /**
   * Subclasses supply the TextView found in the root view; it is stored once, and the final field
   * keeps it for the binding's lifetime.
   */
  protected ItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateTime = tvDateTime;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemDateBinding>inflateInternal(inflater, R.layout.item_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDateBinding>inflateInternal(inflater, R.layout.item_date, null, false, component);
  }

  public static ItemDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is produced, so the cast matches only a view
    // inflated from item_date.
    return (ItemDateBinding)bind(component, view, R.layout.item_date);
  }
}
