/*
 * Logs in with a phone number and an SMS code through two chained requests. The login response
 * must carry result.token, which is stored through UntilUser; only after that does the user-info
 * request run, and its whole JSON is parsed into a UserEntity and stored too. On success the
 * screen posts the string "LOGIN" on the default EventBus, opens HomeMainActivity only when
 * nothing sits below it in the task, and closes itself. A failure in either request shows a toast
 * and leaves the screen open.
 */
package com.garreza.thin.view.activity.login;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.garreza.thin.R;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.ActivityLoginMainBinding;
import com.garreza.thin.entity.UserEntity;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.activity.HomeMainActivity;
import com.garreza.thin.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mobile + SMS code login. Keeps the token and the user, posts "LOGIN" and lands on home.
 */
public class LoginMainActivity extends BaseActivity {
    /**
     * Set once in onCreate; every handler and mobile() read the form through it.
     */
    private ActivityLoginMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_main);
        binding.titleBar.setCenterText("登录");
        binding.titleBar.setOnLeftClickListener(v -> finish());
        // mobile() is read at tap time, so the code goes to whatever number is typed then; "1" is
        // the code type passed to sendCode.
        binding.btnCode.setOnClickListener(v -> sendCode(mobile(), binding.btnCode, "1"));
        binding.btnLogin.setOnClickListener(v -> login());
    }

    @Override
    public void setTag() {
        tag = "login";
    }

    /**
     * Trimmed, so spaces around the number are dropped; the result can be empty and login() does
     * not check it.
     */
    private String mobile() {
        return binding.etPhone.getText().toString().trim();
    }

    private void login() {
        String code = binding.etCode.getText().toString().trim();
        // A blank or whitespace-only code stops here, before any request is made.
        if (TextUtils.isEmpty(code)) {
            Toast("请输入验证码");
            return;
        }
        Map<String, String> items = new HashMap<>();
        items.put("mobile", mobile());
        items.put("code", code);
        HttpPost(ConstanUrl.login, items, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String result, String json) {
                try {
                    // The token is the only field read from the login reply. If result or token is
                    // missing, JSONException shows the reply's result text instead and the
                    // user-info step never runs.
                    UntilUser.setToken(new JSONObject(json).getJSONObject("result").getString("token"));
                } catch (JSONException e) {
                    Toast(result);
                    return;
                }
                // Runs only after the token has been stored, so the second request is made after
                // the login state is saved.
                getUserInfo();
            }

            @Override
            public void onError(String msg, String code) {
                Toast(msg);
            }
        });
    }

    private void getUserInfo() {
        // Sends an empty parameter map; the request carries no form fields.
        HttpPost(ConstanUrl.user_info, new HashMap<>(), new UntilHttp.CallBack() {
            @Override
            public void onResponse(String result, String json) {
                // Gson maps the whole reply body onto UserEntity, replacing the cached user info.
                UntilUser.setInfo(new Gson().fromJson(json, UserEntity.class));
                // Posted before finish(), so subscribers learn of the login while this screen is
                // still alive.
                EventBus.getDefault().post("LOGIN");
                // Task root: nothing (no home) is left below, e.g. after logout closed every screen.
                if (isTaskRoot()) {
                    StartActivity(HomeMainActivity.class);
                }
                // Runs in both cases. When home is already below in the task, finishing simply
                // returns to it.
                finish();
            }

            @Override
            public void onError(String msg, String code) {
                Toast(msg);
            }
        });
    }
}
