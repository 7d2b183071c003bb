/*
 * Offers two entries for an existing login password. Each opens LoginPasswordCheckCodeActivity
 * with a "type" extra: 1 to change the password, 2 for the forgotten-password flow. The menu stays
 * open underneath and closes itself when the flow's final screen posts "PASSWORD_OPERATE_FINISH".
 */
package com.garreza.thin.view.activity.password;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garreza.thin.R;
import com.garreza.thin.databinding.ActivityLoginPasswordOperateBinding;
import com.garreza.thin.view.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Menu shown when a login password exists: type 1 changes it, type 2 is the forgotten flow.
 */
public class LoginPasswordOperateActivity extends BaseActivity {
    private ActivityLoginPasswordOperateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_password_operate);
        binding.titleBar.setCenterText("登录密码");
        binding.titleBar.setOnLeftClickListener(view -> finish());
        binding.tvAlterPassword.setOnClickListener(v -> open(1));
        binding.tvForgetPassword.setOnClickListener(v -> open(2));
    }

    /**
     * Starts the code check for both entries; only the type differs, and it sets the titles on the
     * next screens.
     */
    private void open(int type) {
        Intent intent = new Intent(this, LoginPasswordCheckCodeActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void setTag() {
        this.tag = "loginPasswordOperate";
    }

    /**
     * Delivered on the UI thread. The whole menu → check → alter chain closes on the same event,
     * so after a save the user lands back on the screen that opened this menu.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String msg) {
        // Other strings are ignored, and a screen that is already finishing is not finished twice.
        if ("PASSWORD_OPERATE_FINISH".equals(msg) && !isFinishing()) {
            finish();
        }
    }
}
