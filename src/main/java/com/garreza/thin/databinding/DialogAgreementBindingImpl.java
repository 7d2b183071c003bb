/*
 * Looks up the dialog's four ids under the root in the order the superclass declares its
 * parameters and hands them over. The class is not declared final, so it can be subclassed.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;

public class DialogAgreementBindingImpl extends DialogAgreementBinding {
  public DialogAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.tv_service),
        (TextView) root.findViewById(R.id.tv_privacy),
        (Button) root.findViewById(R.id.btn_agree),
        (Button) root.findViewById(R.id.btn_refuse));
  }
}
