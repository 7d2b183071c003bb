/*
 * Finds the webview id under the root and casts it to DWebView for FragmentShopBinding. The class
 * is not final and tracks no observable fields.
 */
package com.garreza.thin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;
import wendu.dsbridge.DWebView;

public class FragmentShopBindingImpl extends FragmentShopBinding {
  public FragmentShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (DWebView) root.findViewById(R.id.webview));
  }
}
