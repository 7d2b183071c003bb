/*
 * Sends a new mobile number and its SMS code to ConstanUrl.changeMobile. The code button asks for
 * a type "2" code for the number in the field at tap time. Only the code is checked before the
 * request; the number is sent as typed and trimmed. On success the screen shows a toast and
 * closes; on error it shows the server message and stays open so the user can retry.
 */
package com.garreza.thin.view.activity.myinfo;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.garreza.thin.R;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.ActivityAlterMobileOneBinding;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the account's mobile: a code (type 2) is sent to the new number and checked on save.
 */
public class AlterMobileActivity extends BaseActivity {
    private ActivityAlterMobileOneBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alter_mobile_one);
        binding.titleBar.setCenterText("修改手机号");
        binding.titleBar.setOnLeftClickListener(v -> finish());
        // Code type "2" distinguishes this flow from login ("1") and the login-password check
        // ("3").
        binding.btnCode.setOnClickListener(v -> sendCode(mobile(), binding.btnCode, "2"));
        binding.btnSure.setOnClickListener(v -> alterMobile());
    }

    @Override
    public void setTag() {
        tag = "alterMobile";
    }

    private String mobile() {
        return binding.etPhone.getText().toString().trim();
    }

    /**
     * The number and code are read again here, so editing the number after requesting a code sends
     * the edited number.
     */
    private void alterMobile() {
        String code = binding.etCode.getText().toString().trim();
        // An empty code ends here with a toast, and no request is made.
        if (TextUtils.isEmpty(code)) {
            Toast("请输入验证码");
            return;
        }
        Map<String, String> items = new HashMap<>();
        items.put("mobile", mobile());
        items.put("code", code);
        HttpPost(ConstanUrl.changeMobile, items, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String result, String data) {
                Toast("修改成功");
                // Closes only on success; onError leaves the form filled in for another try.
                finish();
            }

            @Override
            public void onError(String msg, String code) {
                Toast(msg);
            }
        });
    }
}
