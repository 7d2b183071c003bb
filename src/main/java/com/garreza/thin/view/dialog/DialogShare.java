/*
 * create builds a bottom sheet from the dialog_share binding. The two WeChat rows dismiss it and
 * send a plain-text ACTION_SEND straight to a WeChat share activity. The copy row puts the share
 * URL on the clipboard and shows a toast. setShareInfo must be called before any option is tapped,
 * because all three read it.
 */
package com.garreza.thin.view.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.garreza.thin.MyApplication;
import com.garreza.thin.R;
import com.garreza.thin.databinding.DialogShareBinding;
import com.garreza.thin.entity.ShareInfoEntity;
import com.garreza.thin.tool.base.UntilToast;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Bottom share sheet: WeChat friends, WeChat moments, copy link, cancel. */
public class DialogShare {

    public static class Builder {
        private final Context context;
        private ShareInfoEntity shareInfo;

        public Builder(Context context) {
            this.context = context;
        }

        // H5 pages and products share the same options here.
        public Builder setIsH5(boolean isH5) {
            return this;
        }

        public Builder setShareInfo(ShareInfoEntity shareInfo) {
            this.shareInfo = shareInfo;
            return this;
        }

        public Dialog create() {
            DialogShareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_share, null, false);
            DialogWidget dialog = new DialogWidget(context, binding.getRoot());
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            binding.tvWechat.setOnClickListener(v -> {
                dialog.dismiss();
                // WeChat's friend-chat share screen; the moments row below targets the timeline
                // screen. Both live in the com.tencent.mm package.
                shareToWeChat("com.tencent.mm.ui.tools.ShareImgUI");
            });
            binding.tvMoments.setOnClickListener(v -> {
                dialog.dismiss();
                shareToWeChat("com.tencent.mm.ui.tools.ShareToTimeLineUI");
            });
            binding.tvCopy.setOnClickListener(v -> {
                dialog.dismiss();
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard label is "url"; the clip text is the URL from the share info.
                cm.setPrimaryClip(ClipData.newPlainText("url", shareInfo.getResult().getUrl()));
                UntilToast.ShowToast(context, "链接已复制");
            });
            binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
            return dialog;
        }

        // Hands title and link to WeChat's share screen (friends or moments).
        private void shareToWeChat(String activityName) {
            // iwxapi is set by MyApplication.init(), which runs once the agreement is accepted.
            IWXAPI api = MyApplication.iwxapi != null ? MyApplication.iwxapi : WXAPIFactory.createWXAPI(context, null);
            // Without WeChat installed, the sheet is already dismissed and only a toast appears.
            if (!api.isWXAppInstalled()) {
                UntilToast.ShowToast(context, "您还未安装微信客户端");
                return;
            }
            ShareInfoEntity.ResultBean info = shareInfo.getResult();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setComponent(new ComponentName("com.tencent.mm", activityName));
            intent.setType("text/plain");
            // With title "Sale", content null and url "U", the text is "Sale\nU". With content
            // "Hi", it becomes "Sale\nHi\nU".
            intent.putExtra(Intent.EXTRA_TEXT, info.getTitle() + "\n" + (info.getContent() == null ? "" : info.getContent() + "\n") + info.getUrl());
            // The intent carries no FLAG_ACTIVITY_NEW_TASK, so the builder's context must be an
            // Activity.
            context.startActivity(intent);
        }
    }
}
