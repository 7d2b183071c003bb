/*
 * A message box built by its Builder. The Builder stores title, message and up to three button
 * texts with listeners. create inflates dialog_default into a narrowed DialogWidget, hides an
 * empty title and wires each button that has a listener to call it with the matching
 * DialogInterface button constant. The Builder keeps the latest dialog so dismiss can close it
 * from outside a listener.
 */
package com.garreza.thin.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garreza.thin.R;

/** Message box with a title, a message and up to three buttons (left, centre, right). */
public class DialogDefault extends DialogWidget {

    /**
     * Private, so instances come only from Builder.create.
     */
    private DialogDefault(Context context, View view) {
        super(context, view);
        narrow();
    }

    /** Keeps what was set, so one builder can create the dialog again with new texts. */
    public static class Builder {
        private final Context context;
        private String title, message, leftText, centerText, rightText;
        private DialogInterface.OnClickListener leftListener, centerListener, rightListener;
        private DialogDefault dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setLeftButton(String text, DialogInterface.OnClickListener listener) {
            leftText = text;
            leftListener = listener;
            return this;
        }

        public Builder setCenterButton(String text, DialogInterface.OnClickListener listener) {
            centerText = text;
            centerListener = listener;
            return this;
        }

        public Builder setRightButton(String text, DialogInterface.OnClickListener listener) {
            rightText = text;
            rightListener = listener;
            return this;
        }

        public DialogDefault create() {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_default, null);
            // Assigned before the button calls, because button captures this dialog as the
            // listener's first argument.
            dialog = new DialogDefault(context, view);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText(title);
            // TextUtils.isEmpty treats both null and "" as empty, so either hides the title row.
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            ((TextView) view.findViewById(R.id.tv_message)).setText(message);
            // Left maps to BUTTON_NEGATIVE, centre to BUTTON_NEUTRAL and right to BUTTON_POSITIVE,
            // so one shared listener can tell them apart by which.
            button(view.findViewById(R.id.tv_left), leftText, leftListener, DialogInterface.BUTTON_NEGATIVE);
            button(view.findViewById(R.id.tv_center), centerText, centerListener, DialogInterface.BUTTON_NEUTRAL);
            button(view.findViewById(R.id.tv_right), rightText, rightListener, DialogInterface.BUTTON_POSITIVE);
            return dialog;
        }

        // A button shows only when it has a listener.
        private void button(TextView tv, String text, DialogInterface.OnClickListener listener, int which) {
            // A button with text but a null listener is left exactly as the layout defines it.
            if (listener == null) return;
            // A local copy is used so that a later create on the same builder does not redirect
            // this dialog's clicks to the newer dialog. A click does not dismiss the dialog by
            // itself; the listener must do that.
            DialogDefault d = dialog;
            tv.setText(text);
            tv.setVisibility(View.VISIBLE);
            tv.setOnClickListener(v -> listener.onClick(d, which));
        }

        /** Dismisses the dialog created last. */
        public void dismiss() {
            if (dialog != null) dialog.dismiss();
        }
    }
}
