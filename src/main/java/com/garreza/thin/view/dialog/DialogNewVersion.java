/*
 * create builds a narrowed dialog from an EditionEntity that cannot be cancelled. It shows "V"
 * plus the new version and the change list, one item per line. Update dismisses the dialog and
 * opens UpdataAppAcitivity; close dismisses it and notifies the listener. isShowing reports on the
 * most recently created dialog.
 */
package com.garreza.thin.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garreza.thin.R;
import com.garreza.thin.entity.EditionEntity;
import com.garreza.thin.view.activity.UpdataAppAcitivity;

/** New version notice: version, change list, update (opens UpdataAppAcitivity) and close. */
public class DialogNewVersion {

    public static class Builder {
        private final Context context;
        private OnCloseListener onCloseListener;
        private DialogWidget dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnCloseListener(OnCloseListener onCloseListener) {
            this.onCloseListener = onCloseListener;
            return this;
        }

        public Dialog create(EditionEntity entity) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_new_version, null);
            dialog = new DialogWidget(context, view);
            dialog.narrow();
            // Back presses and outside touches do nothing, so the user must pick update or close.
            dialog.setCancelable(false);
            ((TextView) view.findViewById(R.id.tv_version)).setText("V" + entity.getResult().getNewEdition());
            if (entity.getResult().getList() != null)
                ((TextView) view.findViewById(R.id.tv_content)).setText(TextUtils.join("\n", entity.getResult().getList()));
            view.findViewById(R.id.tv_update).setOnClickListener(v -> {
                dialog.dismiss();
                // The close listener is not called on this path, only from tv_close.
                context.startActivity(new Intent(context, UpdataAppAcitivity.class));
            });
            view.findViewById(R.id.tv_close).setOnClickListener(v -> {
                dialog.dismiss();
                if (onCloseListener != null) onCloseListener.onClose();
            });
            return dialog;
        }

        public boolean isShowing() {
            // False before create has run.
            return dialog != null && dialog.isShowing();
        }
    }

    public interface OnCloseListener {
        void onClose();
    }
}
