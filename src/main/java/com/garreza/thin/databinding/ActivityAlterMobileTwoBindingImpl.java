/*
 * Wraps the root of the second mobile-change screen without exposing any child view, so callers
 * can reach views only through the root.
 */
package com.garreza.thin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActivityAlterMobileTwoBindingImpl extends ViewDataBinding {
  public ActivityAlterMobileTwoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
  }
}
