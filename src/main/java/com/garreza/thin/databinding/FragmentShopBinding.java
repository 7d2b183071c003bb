/*
 * Keeps the DWebView of a shop fragment layout as its one final field. The protected constructor
 * sets it after ViewDataBinding receives the root and the binding component.
 */
package com.garreza.thin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import wendu.dsbridge.DWebView;

public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final DWebView webview;

  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount, DWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }
}
