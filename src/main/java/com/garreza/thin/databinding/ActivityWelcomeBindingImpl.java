/*
 * Builds the welcome binding by searching the root for the info and viewpage ids and passing up
 * the cast views. The zero count registers no observable fields with the base class.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.garreza.thin.R;

public final class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {
  public ActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.info),
        (ViewPager) root.findViewById(R.id.viewpage));
  }
}
