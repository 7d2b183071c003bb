/*
 * Menu for an account that already has a pay password. Its two entries both open
 * PayPasswordCheckCodeActivity, with type 1 for change and type 2 for forget, and that value sets
 * the next screen's title and is passed on. The menu closes on the same
 * "PAY_PASSWORD_OPERATE_FINISH" event as the check-code screen, so both leave together.
 */
package com.garreza.thin.view.activity.password;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garreza.thin.R;
import com.garreza.thin.databinding.ActivityPayPasswordOperateBinding;
import com.garreza.thin.view.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayPasswordOperateActivity extends BaseActivity {
    private ActivityPayPasswordOperateBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_password_operate);
        binding.titleBar.setCenterText("支付设置");
        binding.titleBar.setOnLeftClickListener(view -> finish());

        binding.tvAlterPassword.setOnClickListener(v -> {
            Intent intent = new Intent(this,PayPasswordCheckCodeActivity.class);
            // Type 1 selects the change title downstream; type 2 below selects the forget title.
            intent.putExtra("type",1);
            startActivity(intent);
        });

        binding.tvForgetPassword.setOnClickListener(v -> {
            Intent intent = new Intent(this,PayPasswordCheckCodeActivity.class);
            intent.putExtra("type",2);
            startActivity(intent);
        });
    }

    @Override
    public void setTag() {
        this.tag = "payPasswordOperate";
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String msg) {
        switch (msg){
            case "PAY_PASSWORD_OPERATE_FINISH":
                if(!isFinishing()){
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
