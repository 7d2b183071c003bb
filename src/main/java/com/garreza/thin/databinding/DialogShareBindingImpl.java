/*
 * Finds tv_wechat, tv_moments, tv_copy and tv_cancel under the root and passes them in exactly the
 * order DialogShareBinding declares. Because the types match, the compiler has nothing to catch a
 * swap.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;

public final class DialogShareBindingImpl extends DialogShareBinding {
  public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.tv_wechat),
        (TextView) root.findViewById(R.id.tv_moments),
        (TextView) root.findViewById(R.id.tv_copy),
        (TextView) root.findViewById(R.id.tv_cancel));
  }
}
