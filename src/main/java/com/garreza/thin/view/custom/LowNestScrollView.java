/*
 * NestedScrollView that passes each scroll change to one optional listener, so a screen can react
 * to the scroll offset. Every constructor chains to the three-argument one with a default style of
 * 0.
 */
package com.garreza.thin.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class LowNestScrollView extends NestedScrollView {

    public LowNestScrollView(Context context) {
        this(context, null);
    }

    public LowNestScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LowNestScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        // The listener runs after the superclass has handled the change and gets the new and
        // previous offsets; with no listener set, nothing extra happens.
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (onLowScrollChanged != null) {
            onLowScrollChanged.onScroll(left, top, oldLeft, oldTop);
        }
    }


    /**
     * Only one listener is kept: setting another replaces it, and null removes it.
     */
    private OnLowScrollChanged onLowScrollChanged;

    public void setOnLowScrollChanged(OnLowScrollChanged onLowScrollChanged) {
        this.onLowScrollChanged = onLowScrollChanged;
    }

    public interface OnLowScrollChanged {
        void onScroll(int left, int top, int oldLeft, int oldTop);
    }

}
