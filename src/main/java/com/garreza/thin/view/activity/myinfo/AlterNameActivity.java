/*
 * Edits the user's name. The field is prefilled from the user info cached in UntilUser, a blank
 * entry is rejected locally, and a non-blank one is posted to ConstanUrl.changeName. Success shows
 * a toast and closes the screen; failure shows the server's error and keeps it open.
 */
package com.garreza.thin.view.activity.myinfo;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.garreza.thin.R;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.ActivityAlterNameBinding;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits the user's name, prefilled from the user info cached in UntilUser.
 */
public class AlterNameActivity extends BaseActivity {
    private ActivityAlterNameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alter_name);
        binding.titleBar.setCenterText("修改姓名");
        binding.titleBar.setOnLeftClickListener(v -> finish());
        // Chains straight through getInfo().getUserInfo(), so cached user info must exist before
        // this screen opens.
        binding.etName.setText(UntilUser.getInfo().getUserInfo().getRealname());
        binding.btnSure.setOnClickListener(v -> {
            // Whitespace-only input counts as empty because of trim(), so "   " shows the prompt
            // and sends nothing.
            if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
                Toast("请输入姓名");
            } else {
                alterName();
            }
        });
    }

    @Override
    public void setTag() {
        tag = "alterName";
    }

    private void alterName() {
        Map<String, String> map = new HashMap<>();
        // The text is read and trimmed again at send time, so the value sent is the same one that
        // passed the check.
        map.put("name", binding.etName.getText().toString().trim());
        HttpPost(ConstanUrl.changeName, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String result, String data) {
                Toast("修改成功");
                // Closes only after the server accepts the name; an error keeps the typed name for
                // a retry.
                finish();
            }

            @Override
            public void onError(String error, String errorCode) {
                Toast(error);
            }
        });
    }
}
