package com.garreza.thin.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garreza.thin.R;
import com.garreza.thin.tool.base.UntilScreen;

/** Home title bar: search entry and message entry with a number badge; its white background fades in by alpha. */
public class HomeTitleBar extends LinearLayout {
    private final TextView tvMessageNum;
    private float alphaValue;

    public HomeTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The home page lays out under the status bar, so the bar pads itself below it.
        setPadding(UntilScreen.dip2px(12), UntilScreen.getStatusHeight() + UntilScreen.dip2px(6),
                UntilScreen.dip2px(12), UntilScreen.dip2px(6));
        inflate(context, R.layout.view_home_title_bar, this);
        tvMessageNum = findViewById(R.id.tv_message_num);
        setBackgroundColor(Color.WHITE);
        setAlphaValue(0);
    }

    /** Values outside 0..1 are kept for getAlphaValue() but drawn clamped. */
    public void setAlphaValue(float alpha) {
        alphaValue = alpha;
        getBackground().mutate().setAlpha((int) (255 * Math.max(0f, Math.min(1f, alpha))));
    }

    public float getAlphaValue() {
        return alphaValue;
    }

    public void setOnSearchClickListener(View.OnClickListener listener) {
        findViewById(R.id.tv_search).setOnClickListener(listener);
    }

    public void setOnMessageClickListener(View.OnClickListener listener) {
        findViewById(R.id.view_message).setOnClickListener(listener);
    }

    /** 0 hides the badge. */
    public void setMessageTagNumber(int number) {
        tvMessageNum.setText(String.valueOf(number));
        tvMessageNum.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }
}
