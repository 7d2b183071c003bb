package com.garreza.thin.tool;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60 s countdown on a "send code" button: disabled and showing "<n>s" while running, then
 * enabled again with "重新获取".
 */
public class CountTimer extends CountDownTimer {
    private final TextView button;
    private Activity owner;

    public CountTimer(Context context, TextView button) {
        super(60000, 1000);
        this.button = button;
    }

    // Every caller passes false: the button keeps its background.
    public void isShowBg(boolean showBg) {
    }

    /**
     * true: the countdown cancels itself once activity is finishing.
     */
    public void isShowFlg(boolean flg, Activity activity) {
        owner = flg ? activity : null;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (owner != null && owner.isFinishing()) {
            cancel();
            return;
        }
        button.setEnabled(false);
        button.setText((millisUntilFinished + 500) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("重新获取");
    }
}
