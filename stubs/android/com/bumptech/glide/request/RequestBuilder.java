// Stand-in for Glide's request: downloads the URL (or reads its cache file) off the main thread, decodes it
// and hands a BitmapDrawable to the view or target on the main thread.
package com.bumptech.glide.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Unlike Glide, a new load does not cancel an earlier one on the same view, so in a recycled row a
 * slower old load can land last.
 */
public class RequestBuilder {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Context context;
    private String url;
    private RequestOptions options = new RequestOptions();

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    public void into(final ImageView view) {
        if (options.placeholder != 0) {
            view.setImageResource(options.placeholder);
        }
        into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (options.error != 0) {
                    view.setImageResource(options.error);
                }
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (options.centerCrop) {
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                view.setImageDrawable(resource);
            }
        });
    }

    public void into(final SimpleTarget<Drawable> target) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Bitmap bitmap = decode();
            main.post(() -> {
                if (bitmap == null) {
                    target.onLoadFailed(null);
                } else {
                    target.onResourceReady(new BitmapDrawable(context.getResources(), bitmap), null);
                }
            });
        });
    }

    private Bitmap decode() {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            // Cached files never expire or get trimmed, unlike Glide's size-limited disk cache.
            File file = new File(Glide.getPhotoCacheDir(context), UUID.nameUUIDFromBytes(url.getBytes()).toString());
            if (!file.exists()) {
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful()) {
                        return null;
                    }
                    File tmp = new File(file.getPath() + ".tmp");
                    Files.copy(response.body().byteStream(), tmp.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    tmp.renameTo(file);
                }
            }
            // The bitmap is decoded at full size, where Glide downsamples to the target's
            // dimensions.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) {
                file.delete();
                return null;
            }
            return options.circleCrop ? circle(bitmap) : bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap circle(Bitmap source) {
        // The circle spans the shorter side of the full bitmap: 400x300 gives a 300-pixel circle,
        // shifted by -50,0.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate((size - source.getWidth()) / 2f, (size - source.getHeight()) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }
}
