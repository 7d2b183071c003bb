/*
 * Converts drawables to bitmaps and saves a bitmap both as an app-owned JPEG file and as a new
 * gallery entry. drawableToBitmap reuses a bitmap drawable's own bitmap and otherwise draws into a
 * fresh one through drawableToBitmapNormal.
 */
package com.garreza.thin.tool.base;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class UntilBitmap {
    /**
     * May return the drawable's own bitmap; do not recycle it.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return drawableToBitmapNormal(drawable);
    }

    /**
     * Always draws into a new bitmap, which the caller owns.
     */
    public static Bitmap drawableToBitmapNormal(Drawable drawable) {
        // Drawables with no intrinsic size report -1, and createBitmap rejects sizes below 1, so
        // such drawables get a 1 by 1 pixel bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The bounds are set before drawing so the drawable fills the whole bitmap.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes name.jpg under the app's external pictures dir and adds a copy to the gallery.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String name) {
        // An existing file with the same name is overwritten.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality is 100; the bitmap is compressed a second time for the gallery copy, so the
            // two files are written separately.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // insert can return null, and then only the app file is written.
            if (uri != null) {
                try (OutputStream gallery = context.getContentResolver().openOutputStream(uri)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, gallery);
                }
            }
        } catch (IOException e) {
            // Failures are only logged; nothing is thrown to the caller.
            UntilLog.E(e);
        }
    }
}
