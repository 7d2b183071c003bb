/*
 * Finds six views in an inflated activity layout by resource id and passes them, each cast to its
 * widget type, to the ActivityWebviewBinding constructor along with the binding component and
 * root.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;
import com.garreza.thin.view.custom.MyTitleView;
import wendu.dsbridge.DWebView;

public final class ActivityWebviewBindingImpl extends ActivityWebviewBinding {
  public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The argument order must follow the superclass parameters. An id that is absent from the tree
    // yields null, and a view of another class throws ClassCastException during construction.
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.close),
        (ProgressBar) root.findViewById(R.id.pb_one),
        (TextView) root.findViewById(R.id.share),
        (MyTitleView) root.findViewById(R.id.title_bar),
        (LinearLayout) root.findViewById(R.id.view_header),
        (DWebView) root.findViewById(R.id.webview));
  }
}
