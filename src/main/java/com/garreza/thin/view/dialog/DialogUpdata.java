/*
 * create builds a narrowed dialog that outside touches cannot close. Each time it is shown, it
 * downloads the file at url with an okgo FileCallback through UntilHttp.HttpDown. Progress updates
 * the bar and a percentage label. On success an install button opens the APK through FileProvider;
 * on error the message replaces the progress text. setUrl must be called before the dialog is
 * shown.
 */
package com.garreza.thin.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.garreza.thin.R;
import com.garreza.thin.tool.base.UntilHttp;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;

/**
 * Downloads the new package when shown, to Android/data/<package>/upApk.apk (UpdataAppAcitivity
 * deletes it), showing progress, then offers to install it.
 */
public class DialogUpdata {

    public static class Builder {
        private final Context context;
        private String url;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Dialog create() {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_updata, null);
            TextView tvProgress = view.findViewById(R.id.tv_progress);
            ProgressBar pbProgress = view.findViewById(R.id.pb_progress);
            TextView tvInstall = view.findViewById(R.id.tv_install);
            DialogWidget dialog = new DialogWidget(context, view);
            dialog.narrow();
            // Only outside touches are blocked; the dialog is still cancelable with Back.
            dialog.setCanceledOnTouchOutside(false);
            // The download starts in the show listener, so every show starts a new download.
            dialog.setOnShowListener(d -> {
                // For package p, the file lands at <external storage>/Android/data/p/upApk.apk.
                String dir = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName();
                UntilHttp.HttpDown(context, url, new FileCallback(dir, "upApk.apk") {
                    @Override
                    public void downloadProgress(long current, long total) {
                        // A total of 0 or less means the size is unknown; the update is skipped to
                        // avoid dividing by zero.
                        if (total <= 0) return;
                        // The multiplication is done in long before dividing, for example
                        // 3,500,000 of 7,000,000 gives 50.
                        int percent = (int) (current * 100 / total);
                        pbProgress.setProgress(percent);
                        tvProgress.setText("正在下载 " + percent + "%");
                    }

                    @Override
                    public void onSuccess(File file) {
                        pbProgress.setProgress(100);
                        tvProgress.setText("下载完成");
                        tvInstall.setVisibility(View.VISIBLE);
                        // The install button appears only after a finished download and installs
                        // the exact file okgo returned.
                        tvInstall.setOnClickListener(v -> install(file));
                    }

                    @Override
                    public void onError(String message) {
                        tvProgress.setText(message);
                    }
                });
            });
            return dialog;
        }

        private void install(File file) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority must match the FileProvider declared for the app. The content Uri plus
            // the read grant lets the package installer open the file.
            intent.setDataAndType(FileProvider.getUriForFile(context, "com.garreza.thin.fileProvider", file),
                    "application/vnd.android.package-archive");
            // NEW_TASK lets install start from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
