/*
 * Looks up btn_code, btn_sure, et_code1, et_phone and title_bar on the root in exactly the base
 * constructor's order, casting each, and passes 0 observable local fields. A missing id leaves
 * that field null.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;
import com.garreza.thin.view.custom.MyTitleView;

public final class ActivityPayPasswordCheckCodeBindingImpl extends ActivityPayPasswordCheckCodeBinding {
  public ActivityPayPasswordCheckCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (Button) root.findViewById(R.id.btn_code),
        (Button) root.findViewById(R.id.btn_sure),
        (EditText) root.findViewById(R.id.et_code1),
        (EditText) root.findViewById(R.id.et_phone),
        (MyTitleView) root.findViewById(R.id.title_bar));
  }
}
