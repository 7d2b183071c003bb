/*
 * Wraps a DialogWidget holding the spinner and message. create must run before show, dismiss,
 * isShow, setMsg or setCanCancel, because each one uses fields that only create sets.
 */
package com.garreza.thin.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garreza.thin.R;

/** Loading box: spinner and a message ("加载中..." until setMsg). */
public class DialogLoading {

    public static class Builder {
        private final Context context;
        private DialogWidget dialog;
        private TextView tvMsg;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder create() {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            tvMsg = view.findViewById(R.id.tv_msg);
            dialog = new DialogWidget(context, view);
            // Overrides DialogWidget's full width with a fixed 120dp, for example 360px at density
            // 3.0.
            dialog.getWindow().setLayout((int) (120 * context.getResources().getDisplayMetrics().density),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // create returns the builder rather than the dialog, so callers keep controlling the
            // dialog through these methods.
            return this;
        }

        public void show() {
            dialog.show();
        }

        public void dismiss() {
            dialog.dismiss();
        }

        public boolean isShow() {
            return dialog.isShowing();
        }

        public void setMsg(String msg) {
            tvMsg.setText(msg);
        }

        public void setCanCancel(boolean canCancel) {
            dialog.setCancelable(canCancel);
        }
    }
}
