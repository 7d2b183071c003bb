/*
 * Both request methods build a body and hand it to send, which adds the host and the token and
 * enqueues the call on OkGo's OkHttp client. The response is parsed on OkHttp's worker thread, and
 * the outcome is posted to the main looper through onMain. HttpDown skips the envelope and reports
 * to an OkGo FileCallback instead.
 */
package com.garreza.thin.tool.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garreza.thin.constant.ConstanUrl;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts to ConstanUrl.getHost() + url with the login token and unwraps the
 * {"code","message","result"} envelope. Callbacks always run on the main thread.
 */
public class UntilHttp {
    /**
     * Shown for a network failure and also for any response that cannot be read or parsed, both
     * with the code "-1".
     */
    private static final String NET_ERROR = "网络连接失败";

    /**
     * onResponse receives the server message and the whole raw JSON, so each caller parses its own
     * result type; onError receives the message and the code as text.
     */
    public interface CallBack {
        void onResponse(String message, String json);

        void onError(String message, String code);
    }

    public static void HttpRequest(Context context, String url, Map<String, String> map, CallBack callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            // Null values are sent as empty strings rather than being passed on to the form
            // builder.
            body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        send(url, body.build(), callBack);
    }

    public static void HttpImage(Context context, String url, File file, Map<String, String> map, CallBack callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        for (Map.Entry<String, String> e : map.entrySet()) {
            body.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        send(url, body.build(), callBack);
    }

    public static void HttpDown(Context context, String url, FileCallback callback) {
        OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(() -> callback.onError(NET_ERROR));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The response is closed when this block ends, so convertResponse must finish
                // writing the file before onSuccess is posted.
                try (response) {
                    // A non-2xx status is turned into an exception so it shares the catch with
                    // write failures and is reported as a download failure.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    // convertResponse runs here on the OkHttp worker thread, not on the main
                    // thread.
                    File file = callback.convertResponse(response);
                    onMain(() -> callback.onSuccess(file));
                } catch (Exception e) {
                    onMain(() -> callback.onError("下载失败"));
                }
            }
        });
    }

    private static void send(String url, RequestBody body, CallBack callBack) {
        // The url is relative to ConstanUrl.getHost(); a user who is not logged in sends an empty
        // token header.
        Request request = new Request.Builder().url(ConstanUrl.getHost() + url)
                .header("token", UntilUser.getToken()).post(body).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(() -> callBack.onError(NET_ERROR, "-1"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (response) {
                    // The body is read in full as text before parsing and kept, so the caller
                    // receives the raw JSON.
                    String json = response.body().string();
                    JSONObject envelope = new JSONObject(json);
                    // getInt throws when code is missing or not a number, which lands in the catch
                    // as a network error; optString gives an empty message when it is absent.
                    int code = envelope.getInt("code");
                    String message = envelope.optString("message");
                    onMain(() -> {
                        // Only code 200 counts as success; any other code, such as 401, goes to
                        // onError as the text "401".
                        if (code == 200) callBack.onResponse(message, json);
                        else callBack.onError(message, "" + code);
                    });
                } catch (Exception e) {
                    onMain(() -> callBack.onError(NET_ERROR, "-1"));
                }
            }
        });
    }

    /**
     * A new Handler on the main looper is made for each call; post queues the runnable there, so a
     * callback runs after the current main-thread work even when the caller is already on that
     * thread.
     */
    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
