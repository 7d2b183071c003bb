/*
 * onCreate picks between the agreement dialog and goOn using a stored flag. Accepting stores the
 * flag, runs the application's init and continues; refusing closes this screen. goOn clears the
 * first-run flag on the first launch and always finishes, so pressing back does not return here.
 */
package com.garreza.thin.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garreza.thin.MyApplication;
import com.garreza.thin.R;
import com.garreza.thin.databinding.DialogAgreementBinding;
import com.garreza.thin.tool.base.UntilSP;
import com.garreza.thin.view.base.BaseActivity;
import com.garreza.thin.view.dialog.DialogWidget;

/**
 * Launcher: shows the logo, asks for the agreement until it is accepted, then opens the guide on
 * the first run and home afterwards.
 */
public class FirstActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_first);
        // Only the agree button writes this flag, so until then every launch shows the dialog.
        if (UntilSP.getInstance().getBoolean("main_agreement", false)) {
            goOn();
        } else {
            showAgreement();
        }
    }

    @Override
    public void setTag() {
        tag = "first";
    }

    private void showAgreement() {
        DialogAgreementBinding agreement = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_agreement, null, false);
        DialogWidget dialog = new DialogWidget(context, agreement.getRoot());
        // The service and privacy pages open on top while the dialog stays open.
        agreement.tvService.setOnClickListener(v -> StartActivity(WebViewActivity.class, "url", "https://h5.app.example/index.html#/about/service"));
        agreement.tvPrivacy.setOnClickListener(v -> StartActivity(WebViewActivity.class, "url", "https://h5.app.example/index.html#/about/privacy"));
        agreement.btnAgree.setOnClickListener(v -> {
            dialog.dismiss();
            UntilSP.getInstance().setBoolean("main_agreement", true);
            // Runs after the flag is saved, on the accepting launch only; this class does not call
            // it on later launches.
            MyApplication.getInstance().init();
            goOn();
        });
        agreement.btnRefuse.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    private void goOn() {
        if (UntilSP.getInstance().getBoolean("is_first_run", true)) {
            // Cleared before the guide opens, so the guide shows on one launch only.
            UntilSP.getInstance().setBoolean("is_first_run", false);
            StartActivity(WelcomeActivity.class);
        } else {
            StartActivity(HomeMainActivity.class);
        }
        finish();
    }
}
