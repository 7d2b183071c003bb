/*
 * Verifies an SMS code before a pay-password change screen is opened. The integer "type" extra
 * picks the title: 0 or absent gives the setup title, 1 the change title, and any other value the
 * forget title. The same value is passed on to AlterPayPasswordActivity once checkSMS succeeds.
 * The phone field is prefilled from the mobile stored in UntilUser, and one shared TextWatcher
 * enables the confirm button only while both the phone and code fields hold text. The screen
 * closes itself when the "PAY_PASSWORD_OPERATE_FINISH" string event is delivered on the main
 * thread.
 */
package com.garreza.thin.view.activity.password;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garreza.thin.R;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.ActivityPayPasswordCheckCodeBinding;
import com.garreza.thin.tool.CountTimer;
import com.garreza.thin.tool.base.UntilFormat;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayPasswordCheckCodeActivity extends BaseActivity {
    private ActivityPayPasswordCheckCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_password_check_code);
        initView();
    }

    private void initView() {
        // With no extra the default is 0, so a caller that omits "type" gets the setup title, and
        // that same 0 is forwarded later.
        int type = getIntent().getIntExtra("type",0);
        if (type == 0){
            binding.titleBar.setCenterText("设置支付密码");
        }else if (type == 1){
            binding.titleBar.setCenterText("修改支付密码");
        }else {
            binding.titleBar.setCenterText("忘记支付密码");
        }
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });

        // Both fields share one watcher, so an edit to either one re-checks the pair.
        binding.etPhone.addTextChangedListener(textWatcher);
        binding.etCode1.addTextChangedListener(textWatcher);

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCode();
            }
        });
        // This runs after the watcher is attached, so the prefill fires onTextChanged; the button
        // stays disabled until a code is also typed.
        binding.etPhone.setText(UntilUser.getInfo().getUserInfo().getMobile());
    }


    /**
     * This is a field initializer that runs before onCreate. It is safe only because binding is
     * read inside the callbacks, which fire after binding is assigned.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Trimming makes whitespace-only input count as empty. For example, a phone plus a
            // code of "  " keeps the button disabled.
            if (!TextUtils.isEmpty(binding.etPhone.getText().toString().trim()) && !TextUtils.isEmpty(binding.etCode1.getText().toString().trim()) ) {
                binding.btnSure.setEnabled(true);
            }else{
                binding.btnSure.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public void setTag() {
        this.tag = "payPasswordCheckCode";
    }


    //发送验证码
    private void sendCode() {
        // On a bad number this returns before the button is disabled, so the user can correct it
        // and tap again.
        if (!UntilFormat.isPhone(binding.etPhone.getText().toString().trim())) {
            Toast("请输入正确的手机号码");
            return;
        }
        // This blocks repeat taps while the request is pending. Both callbacks turn the button
        // back on, so it never stays stuck.
        binding.btnCode.setEnabled(false);
        Map<String, String> items = new HashMap<>();
        items.put("mobile", binding.etPhone.getText().toString().trim());
        items.put("type","4");
        HttpPost(ConstanUrl.get_yzm_code, items, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String json) {
                binding.btnCode.setEnabled(true);
                // The countdown starts only after the server accepts the send request; a failed
                // send just shows the message.
                CountTimer timer = new CountTimer(context, binding.btnCode);
                timer.isShowBg(false);
                timer.isShowFlg(true,PayPasswordCheckCodeActivity.this);
                timer.start();
            }


            @Override
            public void onError(String msg, String code) {
                binding.btnCode.setEnabled(true);
                Toast(msg);
            }
        });
    }


    //开始校验验证码
    private void checkCode() {
        // No phone format check happens here. The only guard is the watcher's non-empty rule on
        // the confirm button.
        Map<String, String> items = new HashMap<>();
        items.put("mobile", binding.etPhone.getText().toString().trim());
        items.put("code", binding.etCode1.getText().toString().trim());
        HttpPost(ConstanUrl.checkSMS, items, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String json) {
                Intent intent = new Intent(PayPasswordCheckCodeActivity.this,AlterPayPasswordActivity.class);
                // This forwards the incoming type unchanged, so the next screen follows the same
                // set, change or forget flow.
                intent.putExtra("type",getIntent().getIntExtra("type",0));
                startActivity(intent);
            }

            @Override
            public void onError(String msg, String code) {
                Toast(msg);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String msg) {
        switch (msg){
            case "PAY_PASSWORD_OPERATE_FINISH":
                // The isFinishing guard avoids a second finish if the activity is already closing;
                // other event strings are ignored.
                if(!isFinishing()){
                    finish();
                }
                break;
            default:
                break;
        }
    }

}
