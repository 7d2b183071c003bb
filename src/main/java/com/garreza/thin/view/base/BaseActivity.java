/*
 * Base class for the app's screens. onCreate registers the activity with EventBus and the
 * application's activity list, tints the status bar white, and builds a loading dialog and a
 * message dialog; onDestroy undoes those registrations. Subclasses then use shared helpers for
 * dialogs, logging, Glide image loading, HTTP calls through UntilHttp, SMS codes and starting
 * activities. onPause and onResume keep isStop in step, so the loading dialog is shown only while
 * the screen is in the foreground.
 */
package com.garreza.thin.view.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.garreza.thin.MyApplication;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.tool.CountTimer;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.tool.base.UntilLog;
import com.garreza.thin.tool.base.UntilFormat;
import com.garreza.thin.tool.base.UntilToast;
import com.garreza.thin.view.dialog.DialogDefault;
import com.garreza.thin.view.dialog.DialogLoading;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.FileCallback;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Holds this activity itself and is set in onCreate. The helpers pass it as the context for
     * dialogs, Glide, HTTP and intents, so it is null until onCreate runs.
     */
    public FragmentActivity context;
    /**
     * Empty by default; subclasses can fill it in setTag, which onCreate calls last.
     */
    public String tag = "";
    /**
     * Created once in onCreate and reused by every showLoading call. The overloads change its
     * message or cancelability, and the change stays on the builder for later shows.
     */
    private DialogLoading.Builder loadBuild;
    private DialogDefault.Builder msgBuild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration needs at least one @Subscribe method on the class, and the EventBus(Object)
        // method below supplies it.
        EventBus.getDefault().register(this);
        context = this;
        MyApplication.getInstance().addActivity(this);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        loadBuild = new DialogLoading.Builder(context).create();
        msgBuild = new DialogDefault.Builder(context);
        setTag();
    }

    public void setTag() {
    }

    /**
     * Set true in onPause and false in onResume. While it is true, every showLoading overload does
     * nothing, so no dialog appears over a paused screen.
     */
    public boolean isStop = false;

    public void showLoading() {
        // Also skipped once the activity is finishing or destroyed, because a dialog cannot be
        // shown on a window that is going away.
        if (loadBuild != null && !isDestroyed() && !isFinishing() && !isStop)
            loadBuild.show();
    }

    public void showLoading(String msg) {
        if (loadBuild != null && !isDestroyed() && !isFinishing() && !isStop) {
            loadBuild.setMsg(msg);
            loadBuild.show();
        }
    }

    public void showLoading(boolean canCancel) {
        if (loadBuild != null && !isDestroyed() && !isFinishing() && !isStop) {
            loadBuild.setCanCancel(canCancel);
            loadBuild.show();
        }

    }

    public void dismissLoading() {
        // Dismisses only when the dialog is showing, so it can be called at any time, as onDestroy
        // does.
        if (loadBuild != null && loadBuild.isShow())
            loadBuild.dismiss();
    }

    public void showMsg(String msg) {
        // Rebuilds the same builder each time with a fixed title and one centre button that only
        // closes the dialog.
        msgBuild.setTitle("提示").setMessage(msg).setCenterButton("我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    public void dissMsg() {
        if (msgBuild!=null){
            msgBuild.dismiss();
        }
    }

    public void Log(Object object) {
        UntilLog.E(object);
    }

    protected void Log(String tag, Object object) {
        UntilLog.E(tag, object);
    }

    protected void LoadImage(ImageView image, String url) {
        if (!TextUtils.isEmpty(url)) {
            // Clears the view tag first, because Glide keeps its own request in the tag and
            // rejects a view tagged with something else. With an empty url nothing is loaded and
            // the view keeps what it showed.
            image.setTag(null);
            Glide.with(context).load(url).into(image);
        }
    }

    protected void LoadImageRadius(ImageView image, String url) {
        if (!TextUtils.isEmpty(url)) {
            image.setTag(null);
            Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(image);
        }
    }

    protected void HttpPost(final String url, Map<String, String> map, final UntilHttp.CallBack callBack) {
        UntilHttp.HttpRequest(context, url, map, callBack);
    }

    // path and name are not passed on; the download target is decided by UntilHttp and the callback
    protected void HttpDown(final String url, String path, String name, FileCallback callback) {
        UntilHttp.HttpDown(context, url, callback);
    }

    public void HttpImage(final String url, File file, Map<String, String> map, final UntilHttp.CallBack callBack) {
        UntilHttp.HttpImage(context, url, file, map, callBack);
    }

    @Subscribe
    public void EventBus(Object object) {

    }

    public void handleH5JsEvent(String event){}

    // Sends an SMS code of the given type to the mobile; once sent, the button counts down.
    protected void sendCode(String mobile, TextView button, String type) {
        if (!UntilFormat.isPhone(mobile)) {
            Toast("请输入正确的手机号码");
            return;
        }
        // Disabled while the request runs, so repeated taps do not send several codes.
        button.setEnabled(false);
        Map<String, String> items = new HashMap<>();
        items.put("mobile", mobile);
        items.put("type", type);
        HttpPost(ConstanUrl.get_yzm_code, items, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String json) {
                // Re-enabled before the countdown starts; CountTimer then takes over the button.
                button.setEnabled(true);
                CountTimer timer = new CountTimer(context, button);
                timer.isShowBg(false);
                timer.isShowFlg(true, BaseActivity.this);
                timer.start();
            }

            @Override
            public void onError(String msg, String code) {
                button.setEnabled(true);
                Toast(msg);
            }
        });
    }

    public void Toast(String msg) {
        UntilToast.ShowToast(context, msg);
    }

    protected void StartActivity(Class<?> object) {
        Intent intent = new Intent(context, object);
        startActivity(intent);
    }

    protected void StartActivityForResult(Class<?> object, int code) {
        Intent intent = new Intent(context, object);
        startActivityForResult(intent, code);
    }

    protected void StartActivityForResult(Class<?> object, int code, String info) {
        Intent intent = new Intent(context, object);
        // The extra is stored under the key "info"; the four-argument overload lets the caller
        // choose the key.
        intent.putExtra("info", info);
        startActivityForResult(intent, code);
    }

    protected void StartActivityForResult(Class<?> object, int code, String name, String info) {
        Intent intent = new Intent(context, object);
        intent.putExtra(name, info);
        startActivityForResult(intent, code);
    }

    protected void StartActivity(Class<?> object, Bundle bundle) {
        Intent intent = new Intent(context, object);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void StartActivity(Class<?> object, String info) {
        Intent intent = new Intent(context, object);
        intent.putExtra("info", info);
        startActivity(intent);
    }

    protected void StartActivity(Class<?> object, String name, String info) {
        Intent intent = new Intent(context, object);
        intent.putExtra(name, info);
        startActivity(intent);
    }

    protected void SetResult(int code, Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(code, intent);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog window closes while the activity's
        // window still exists.
        dismissLoading();
        super.onDestroy();
        MyApplication.getInstance().removeActivity(this);
        // Pairs with the register call in onCreate, so EventBus keeps no reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isStop = false;
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isStop = true;
        MobclickAgent.onPause(this);
    }
}
