/*
 * Resolves iv_wx and view_share within the root and forwards them, cast, to
 * DialogShareSquareBinding. A missing id leaves the matching field null, and a mismatched view
 * class fails with ClassCastException.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;

public final class DialogShareSquareBindingImpl extends DialogShareSquareBinding {
  public DialogShareSquareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.iv_wx),
        (LinearLayout) root.findViewById(R.id.view_share));
  }
}
