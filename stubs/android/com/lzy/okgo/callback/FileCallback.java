// Stand-in for OkGo's FileCallback: writes a download response's body to destFileDir/destFileName,
// reporting progress on the main thread; the caller reports onSuccess/onError.
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Unlike OkGo, progress is posted once per buffer read with no throttling, so a 6,553,600-byte
 * body gives at least 800 posts; total is -1 when no length is sent.
 */
public abstract class FileCallback {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public File convertResponse(Response response) throws IOException {
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        ResponseBody body = response.body();
        final long total = body.contentLength();
        Handler main = new Handler(Looper.getMainLooper());
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long current = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                final long done = current;
                main.post(() -> downloadProgress(done, total));
            }
        }
        return file;
    }

    public void downloadProgress(long current, long total) {
    }

    public abstract void onSuccess(File file);

    public void onError(String message) {
    }
}
