/*
 * Edits the user's WeChat number. The field is prefilled from the UntilUser cache, and the confirm
 * button is enabled only while the trimmed text is non-empty. Confirm posts the trimmed text as
 * wechatNumber to SET_WECHAT_NUMBER, then shows a toast and closes the screen on success.
 */
package com.garreza.thin.view.activity.myinfo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garreza.thin.R;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.ActivityWxNumberBinding;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class WxNumberActivity extends BaseActivity {
    private ActivityWxNumberBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wx_number);
        initTitleBar();
        initClick();
    }

    @Override
    public void setTag() {
        tag = "wxNumber";
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("微信号");
    }

    private void initClick() {
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click rechecks the trimmed text and shows a toast instead of posting when it
                // is blank.
                if (TextUtils.isEmpty(binding.etText.getText().toString().trim())) {
                    Toast("请输入微信号");
                } else {
                    alterWx();
                }
            }
        });

        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty, matching the trim used by the click check
                // and by alterWx.
                if (s.toString().trim().length() <= 0) {
                    binding.btnSure.setEnabled(false);
                } else {
                    binding.btnSure.setEnabled(true);
                }
            }
        });

        // The prefill happens after the watcher is attached, so setting the text fires
        // afterTextChanged and the button's enabled state matches the prefilled value from the
        // start.
        binding.etText.setText(UntilUser.getInfo().getUserInfo().getWxNumber());
    }

    public void alterWx() {
        Map<String, String> map = new HashMap<>();
        // The trimmed text is sent, so leading and trailing spaces never reach the server.
        map.put("wechatNumber", binding.etText.getText().toString().trim());
        HttpPost(ConstanUrl.SET_WECHAT_NUMBER, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String result, String data) {
                Toast("设置成功");
                // The screen closes only after the server accepts the change. On error the user
                // stays here with the text intact to retry.
                finish();
            }

            @Override
            public void onError(String error, String errorCode) {
                Toast(error);
            }
        });
    }
}
