// Stand-in for SmartRefreshLayout's BallPulseFooter: a plain footer view (not drawn).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class BallPulseFooter extends View implements RefreshFooter {
    public BallPulseFooter(Context context) {
        super(context);
    }

    public void setAnimatingColor(int color) {
    }
}
