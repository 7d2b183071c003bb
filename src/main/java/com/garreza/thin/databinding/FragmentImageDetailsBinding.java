/*
 * Holds a single PhotoView from an image-details layout as a final field. The protected
 * constructor assigns it once, after the root is handed to ViewDataBinding.
 */
package com.garreza.thin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;

public abstract class FragmentImageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView img;

  protected FragmentImageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }
}
