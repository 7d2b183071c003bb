/*
 * Builds the binding by finding the img id under the root and casting it to PhotoView. If that id
 * is absent the field is null, and a different view class throws ClassCastException.
 */
package com.garreza.thin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bm.library.PhotoView;
import com.garreza.thin.R;

public final class FragmentImageDetailsBindingImpl extends FragmentImageDetailsBinding {
  public FragmentImageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (PhotoView) root.findViewById(R.id.img));
  }
}
