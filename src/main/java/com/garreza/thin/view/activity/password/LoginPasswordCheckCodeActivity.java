/*
 * Verifies a phone number and SMS code with ConstanUrl.checkSMS and, on success, opens
 * AlterLoginPasswordActivity with the same "type" extra. The phone field is prefilled from cached
 * user info, and the code button asks for a type "3" code. This screen stays on the back stack
 * while the password is entered. It closes when AlterLoginPasswordActivity posts
 * "PASSWORD_OPERATE_FINISH" and the @Subscribe handler receives it.
 */
package com.garreza.thin.view.activity.password;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garreza.thin.R;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.ActivityLoginPasswordCheckCodeBinding;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Verifies an SMS code, then opens AlterLoginPasswordActivity. The "type" extra: 0 sets, 1 changes,
 * any other value is the forgotten-password flow.
 */
public class LoginPasswordCheckCodeActivity extends BaseActivity {
    private ActivityLoginPasswordCheckCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_password_check_code);
        // The default of 0 applies when no extra was passed, which gives the set-password title.
        int type = getIntent().getIntExtra("type", 0);
        // For example, LoginPasswordOperateActivity passes 2, which falls through both tests to
        // the forgotten-password title.
        binding.titleBar.setCenterText(type == 0 ? "设置登录密码" : type == 1 ? "修改登录密码" : "忘记登录密码");
        binding.titleBar.setOnLeftClickListener(v -> finish());
        binding.btnCode.setOnClickListener(v -> sendCode(binding.etPhone.getText().toString().trim(), binding.btnCode, "3"));
        binding.btnSure.setOnClickListener(v -> checkCode());
        // Prefilled after the listeners are set; this needs cached user info, since it chains
        // through getInfo().getUserInfo().
        binding.etPhone.setText(UntilUser.getInfo().getUserInfo().getMobile());
    }

    @Override
    public void setTag() {
        this.tag = "loginPasswordCheckCode";
    }

    /**
     * Neither field is checked locally; an empty code goes to the server, and its error message is
     * shown.
     */
    private void checkCode() {
        Map<String, String> items = new HashMap<>();
        items.put("mobile", binding.etPhone.getText().toString().trim());
        items.put("code", binding.etCode1.getText().toString().trim());
        HttpPost(ConstanUrl.checkSMS, items, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String json) {
                Intent intent = new Intent(LoginPasswordCheckCodeActivity.this, AlterLoginPasswordActivity.class);
                // Forwards the original type unchanged. AlterLoginPasswordActivity only treats 1
                // as change, so the forgotten flow (2) shows the set-password title there.
                intent.putExtra("type", getIntent().getIntExtra("type", 0));
                // This screen is not finished here; it waits for the finish event, so backing out
                // of the next screen returns to it.
                startActivity(intent);
            }

            @Override
            public void onError(String msg, String code) {
                Toast(msg);
            }
        });
    }

    /**
     * The MAIN thread mode delivers on the UI thread, so finish() is called there. Strings other
     * than the exact event are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String msg) {
        // The isFinishing() guard skips a second finish() if the screen is already closing.
        if ("PASSWORD_OPERATE_FINISH".equals(msg) && !isFinishing()) {
            finish();
        }
    }
}
