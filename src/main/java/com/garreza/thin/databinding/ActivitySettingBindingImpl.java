/*
 * Builds the binding by resolving seventeen ids on the root, casting each to the matching
 * parameter type, and passing them in the base constructor's order with 0 observable local fields.
 * The lookups run once, in the constructor.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garreza.thin.R;

public final class ActivitySettingBindingImpl extends ActivitySettingBinding {
  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Most ids are snake_case, but rl_clearCe and tv_outLogin mix in camel case, so they must
    // match the layout ids exactly. A missing id stores null, and a view of another class throws
    // ClassCastException.
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.iv_account_point),
        (ImageView) root.findViewById(R.id.iv_info_point),
        (ImageView) root.findViewById(R.id.iv_wx_code_point),
        (ImageView) root.findViewById(R.id.iv_wx_number_point),
        (RelativeLayout) root.findViewById(R.id.rl_about_us),
        (RelativeLayout) root.findViewById(R.id.rl_account_setting),
        (RelativeLayout) root.findViewById(R.id.rl_clearCe),
        (RelativeLayout) root.findViewById(R.id.rl_code),
        (RelativeLayout) root.findViewById(R.id.rl_info),
        (RelativeLayout) root.findViewById(R.id.rl_privacy),
        (RelativeLayout) root.findViewById(R.id.rl_user_service),
        (RelativeLayout) root.findViewById(R.id.rl_version),
        (RelativeLayout) root.findViewById(R.id.rl_wx_number),
        (TextView) root.findViewById(R.id.tv_ce),
        (TextView) root.findViewById(R.id.tv_destroy),
        (TextView) root.findViewById(R.id.tv_outLogin),
        (TextView) root.findViewById(R.id.tv_version));
  }
}
