/*
 * The Builder collects a size limit, a crop flag and a callback. create returns a bottom dialog
 * whose camera and gallery rows dismiss it and start SimpleRxGalleryFinal; that library's callback
 * sends the picked file to shrink. shrink decodes the file, recompresses it, writes it to the
 * cache and reports through onPhotoReturn. The context must be an Activity, and onPhotoReturn must
 * be set before a pick completes, since both result paths call it directly.
 */
package com.garreza.thin.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.garreza.thin.R;
import com.garreza.thin.tool.SimpleRxGalleryFinal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bottom sheet 拍照 / 从相册选择 / 取消. The picked photo (cropped when setCrop) is shrunk to at most
 * setBitmapMaxSize kilobytes as a JPEG in the cache and returned with its bitmap.
 * The host activity forwards onActivityResult to SimpleRxGalleryFinal.
 */
public class DialogCamera {

    public static class Builder {
        private final Context context;
        private int maxSizeKb;
        private boolean crop;
        private OnPhotoReturn onPhotoReturn;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBitmapMaxSize(int kb) {
            // shrink compares the JPEG byte count against kb * 1024, so 200 means 204800 bytes.
            maxSizeKb = kb;
            return this;
        }

        public Builder setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        public Builder setOnPhotoReturn(OnPhotoReturn onPhotoReturn) {
            this.onPhotoReturn = onPhotoReturn;
            return this;
        }

        public Dialog create() {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_camera, null);
            DialogWidget dialog = new DialogWidget(context, view);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            view.findViewById(R.id.tv_camera).setOnClickListener(v -> {
                dialog.dismiss();
                gallery().openCamera();
            });
            view.findViewById(R.id.tv_gallery).setOnClickListener(v -> {
                dialog.dismiss();
                gallery().openGallery();
            });
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
            return dialog;
        }

        /**
         * Each click builds a fresh init with the current crop flag; the caller then starts camera
         * or gallery on the returned object.
         */
        private SimpleRxGalleryFinal gallery() {
            return SimpleRxGalleryFinal.get().init((Activity) context, new SimpleRxGalleryFinal.Callback() {
                @Override
                public void onSuccess(File file) {
                    shrink(file);
                }

                @Override
                public void onError(String msg) {
                    onPhotoReturn.onHanlderFailure(msg);
                }
            }).setCrop(crop);
        }

        // Lowers JPEG quality, then the size, until the image fits maxSizeKb.
        private void shrink(File file) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) {
                // A file BitmapFactory cannot decode ends here with a failure message and writes
                // nothing.
                onPhotoReturn.onHanlderFailure("图片读取失败");
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            // Quality drops 90→80→70→60→50. After that it stays at 50 and both sides shrink to 3/4
            // each pass, for example 1000×800 → 750×600 → 562×450. The width > 1 test ends the
            // loop once the image can get no smaller, so the result can still exceed the limit.
            // Math.max keeps the scaled height at least 1.
            while (out.size() > maxSizeKb * 1024 && bitmap.getWidth() > 1) {
                if (quality > 50) quality -= 10;
                else bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 3 / 4, Math.max(1, bitmap.getHeight() * 3 / 4), true);
                // The buffer is cleared so it holds only the latest encoding, which is what gets
                // written to the file.
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            // A timestamped name gives each pick its own file unless two land in the same
            // millisecond.
            File result = new File(context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(result)) {
                out.writeTo(fos);
            } catch (IOException e) {
                // On a write error the caller gets only the failure, never a success with a
                // partial file.
                onPhotoReturn.onHanlderFailure("图片保存失败");
                return;
            }
            // The bitmap handed back is the last scaled one, so its dimensions match the saved
            // JPEG.
            onPhotoReturn.onHanlderSuccess(bitmap, result);
        }
    }

    public interface OnPhotoReturn {
        void onHanlderSuccess(Bitmap bitmap, File file);

        void onHanlderFailure(String error);
    }
}
