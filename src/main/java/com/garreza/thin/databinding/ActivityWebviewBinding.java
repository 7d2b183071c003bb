/*
 * Holds final references to six views of one layout: two TextViews, a ProgressBar, a title bar, a
 * LinearLayout and a DWebView. A subclass finds them and passes them to the protected constructor,
 * which assigns each once.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garreza.thin.view.custom.MyTitleView;
import wendu.dsbridge.DWebView;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final ProgressBar pbOne;

  @NonNull
  public final TextView share;

  @NonNull
  public final MyTitleView titleBar;

  @NonNull
  public final LinearLayout viewHeader;

  @NonNull
  public final DWebView webview;

  /**
   * close and share are both TextViews, so swapping them in a subclass call compiles but binds
   * each field to the other view.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, ProgressBar pbOne, TextView share, MyTitleView titleBar,
      LinearLayout viewHeader, DWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.pbOne = pbOne;
    this.share = share;
    this.titleBar = titleBar;
    this.viewHeader = viewHeader;
    this.webview = webview;
  }
}
