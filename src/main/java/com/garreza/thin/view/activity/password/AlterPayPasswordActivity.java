/*
 * Sets or changes the pay password. The input must be exactly 6 characters that pass
 * FormatUtils.isNumber, and the repeat field must match. The password is then posted to
 * ConstanUrl.setPayPassword. On success the screen posts "PAY_PASSWORD_OPERATE_FINISH" on the
 * default EventBus and closes. On failure it shows the server's error and stays open.
 */
package com.garreza.thin.view.activity.password;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garreza.thin.R;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.ActivityAlterPayPasswordBinding;
import com.garreza.thin.tool.FormatUtils;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Saves the new 6-digit pay password, then closes the pay-password flow.
 */
public class AlterPayPasswordActivity extends BaseActivity {
    private ActivityAlterPayPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alter_pay_password);
        // As with the login password, only type 1 shows the change title; a missing extra falls
        // back to 0 and shows the set title.
        binding.titleBar.setCenterText(getIntent().getIntExtra("type", 0) == 1 ? "修改支付密码" : "设置支付密码");
        binding.titleBar.setOnLeftClickListener(v -> finish());
        binding.btnSure.setOnClickListener(v -> save());
    }

    @Override
    public void setTag() {
        tag = "alterPayPassword";
    }

    private void save() {
        String password = binding.etPassword.getText().toString().trim();
        // Length is checked first. For example, "12345" fails at length 5, and a 6-character entry
        // must also pass isNumber.
        if (password.length() != 6 || !FormatUtils.isNumber(password)) {
            Toast("请输入6位数字支付密码");
        } else if (!password.equals(binding.etPasswordAgain.getText().toString().trim())) {
            Toast("两次输入的密码不一致");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("password", password);
            HttpPost(ConstanUrl.setPayPassword, map, new UntilHttp.CallBack() {
                @Override
                public void onResponse(String result, String data) {
                    Toast("设置成功");
                    // A different string from the login-password flow's, so the login-password
                    // screens, which match "PASSWORD_OPERATE_FINISH" exactly, ignore it.
                    EventBus.getDefault().post("PAY_PASSWORD_OPERATE_FINISH");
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
