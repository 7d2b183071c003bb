/*
 * Finds each view of the pay-password screen under the root by id. The two EditTexts share a type,
 * so only the argument order keeps et_password and et_password_again in their own fields.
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

public class ActivityAlterPayPasswordBindingImpl extends ActivityAlterPayPasswordBinding {
  public ActivityAlterPayPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (MyTitleView) root.findViewById(R.id.title_bar),
        (EditText) root.findViewById(R.id.et_password),
        (EditText) root.findViewById(R.id.et_password_again),
        (Button) root.findViewById(R.id.btn_sure));
  }
}
