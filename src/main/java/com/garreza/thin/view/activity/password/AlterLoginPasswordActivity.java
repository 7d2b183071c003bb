/*
 * Sets or changes the login password. The title depends on the "type" extra. The input is checked
 * locally for emptiness, a minimum of 6 characters and a match with the repeat field, then posted
 * to ConstanUrl.setLoginPassword. On success it posts "PASSWORD_OPERATE_FINISH" so the earlier
 * screens of this flow close as well, then finishes itself.
 */
package com.garreza.thin.view.activity.password;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.garreza.thin.R;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.ActivityAlterLoginPasswordBinding;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Saves the new login password, then closes the login-password flow.
 */
public class AlterLoginPasswordActivity extends BaseActivity {
    private ActivityAlterLoginPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alter_login_password);
        // Only type 1 gives the change title. A missing extra defaults to 0, and any other value,
        // such as 2, gets the set title.
        binding.titleBar.setCenterText(getIntent().getIntExtra("type", 0) == 1 ? "修改登录密码" : "设置登录密码");
        binding.titleBar.setOnLeftClickListener(v -> finish());
        binding.btnSure.setOnClickListener(v -> save());
    }

    @Override
    public void setTag() {
        tag = "alterLoginPassword";
    }

    private void save() {
        String password = binding.etPassword.getText().toString().trim();
        // Checks run in this order and only the first failure is shown. For example, "abc12"
        // passes the empty check and stops at length 5 < 6.
        if (TextUtils.isEmpty(password)) {
            Toast("请输入密码");
        } else if (password.length() < 6) {
            Toast("密码长度不能少于6位");
        } else if (!password.equals(binding.etPasswordAgain.getText().toString().trim())) {
            Toast("两次输入的密码不一致");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("password", password);
            HttpPost(ConstanUrl.setLoginPassword, map, new UntilHttp.CallBack() {
                @Override
                public void onResponse(String result, String data) {
                    Toast("设置成功");
                    // LoginPasswordCheckCodeActivity and LoginPasswordOperateActivity finish on
                    // this string, which unwinds the flow. It is posted before this screen
                    // finishes.
                    EventBus.getDefault().post("PASSWORD_OPERATE_FINISH");
                    finish();
                }

                @Override
                public void onError(String error, String errorCode) {
                    Toast(error);
                }
            });
        }
    }
}
