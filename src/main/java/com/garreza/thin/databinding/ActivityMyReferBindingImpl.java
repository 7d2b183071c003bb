/*
 * Builds the binding by calling findViewById on the root for each of the nine ids and casting the
 * result to the matching base-class type. view_empty must resolve to a TextView and view_has to a
 * LinearLayout, otherwise construction fails with ClassCastException; a missing id leaves that
 * field null.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;
import com.garreza.thin.view.custom.MyTitleView;

public final class ActivityMyReferBindingImpl extends ActivityMyReferBinding {
  public ActivityMyReferBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.img_header),
        (ImageView) root.findViewById(R.id.iv_code),
        (MyTitleView) root.findViewById(R.id.title_bar),
        (TextView) root.findViewById(R.id.tv_copy),
        (TextView) root.findViewById(R.id.tv_number),
        (TextView) root.findViewById(R.id.tv_user_name),
        (TextView) root.findViewById(R.id.tv_wx_number),
        (TextView) root.findViewById(R.id.view_empty),
        (LinearLayout) root.findViewById(R.id.view_has));
  }
}
