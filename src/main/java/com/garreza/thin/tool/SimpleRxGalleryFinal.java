/*
 * One shared instance runs the whole flow, so init must come before openCamera or openGallery, and
 * a later init replaces the earlier activity and callback. An image goes from the camera or the
 * gallery, through an optional crop, to the callback, with cameraFile and cropFile carrying the
 * file from one activity result to the next.
 */
package com.garreza.thin.tool;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo or picks one from the gallery, optionally crops it, and reports the image as a
 * file in the app cache. The host activity forwards onActivityResult here.
 */
public class SimpleRxGalleryFinal {
    /**
     * The three codes are consecutive, which lets onActivityResult drop every other request with a
     * single range check.
     */
    private static final int REQUEST_CAMERA = 7001;
    private static final int REQUEST_GALLERY = 7002;
    private static final int REQUEST_CROP = 7003;
    private static final SimpleRxGalleryFinal INSTANCE = new SimpleRxGalleryFinal();

    private Activity activity;
    private Callback callback;
    private boolean crop;
    private File cameraFile;
    private File cropFile;

    public interface Callback {
        void onSuccess(File file);

        void onError(String msg);
    }

    public static SimpleRxGalleryFinal get() {
        return INSTANCE;
    }

    public SimpleRxGalleryFinal init(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        return this;
    }

    /**
     * The value stays on the shared instance for later picks until it is set again.
     */
    public SimpleRxGalleryFinal setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public void openCamera() {
        // Each call makes a fresh timestamped file; its content uri goes to the camera app, which
        // writes the photo there, and the grant flags allow that write.
        cameraFile = cacheFile("camera");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(cameraFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void openGallery() {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from other requests, or results that arrive before init, are ignored; any result
        // that is not OK is reported as an error, whether the camera, the gallery or the crop was
        // cancelled.
        if (callback == null || requestCode < REQUEST_CAMERA || requestCode > REQUEST_CROP) return;
        if (resultCode != Activity.RESULT_OK) {
            callback.onError("已取消");
            return;
        }
        if (requestCode == REQUEST_CROP) {
            // A crop app that returns OK but writes nothing leaves a zero-length file, which is
            // reported as a crop failure.
            if (cropFile.length() > 0) callback.onSuccess(cropFile);
            else callback.onError("图片裁剪失败");
            return;
        }
        // Camera results are already in cameraFile; gallery results are first copied into a new
        // cache file, so both paths continue with a local file.
        File file = cameraFile;
        if (requestCode == REQUEST_GALLERY) {
            file = cacheFile("pick");
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop; any exception
                // while opening or copying reports a read error and stops the flow.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (Exception e) {
                callback.onError("图片读取失败");
                return;
            }
        }
        if (crop) startCrop(file);
        else callback.onSuccess(file);
    }

    // Without an app that handles the crop action, the uncropped image is returned.
    private void startCrop(File source) {
        cropFile = cacheFile("crop");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uriOf(source), "image/*");
        intent.putExtra("crop", "true");
        // A 1:1 aspect gives a square crop; with return-data false the result goes to the
        // EXTRA_OUTPUT file instead of the result intent, and that file is what the REQUEST_CROP
        // branch checks.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(cropFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            callback.onSuccess(source);
            return;
        }
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    private File cacheFile(String prefix) {
        return new File(activity.getCacheDir(), prefix + "_" + System.currentTimeMillis() + ".jpg");
    }

    private Uri uriOf(File file) {
        // The authority must match a FileProvider declared for this app, or getUriForFile throws;
        // the uri lets other apps read or write the cache file.
        return FileProvider.getUriForFile(activity, "com.garreza.thin.fileProvider", file);
    }
}
