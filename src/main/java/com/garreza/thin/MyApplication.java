/*
 * Application subclass that sets up process-wide services and tracks open activities. onCreate
 * installs a default TLS socket factory, stores the static instance and pre-initializes analytics.
 * It runs init() only when the saved "main_agreement" flag is true. init() then configures refresh
 * widgets, the OkGo HTTP client, sharing, push and file downloads. A list of BaseActivity objects,
 * kept by addActivity, pushActivity and removeActivity, lets the finish and find methods close
 * screens from newest to oldest, stopping at the one tagged "main".
 */
package com.garreza.thin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.android.api.JPushInterface;

import com.garreza.thin.constant.ConstantBase;
import com.garreza.thin.tool.FormatUtils;
import com.garreza.thin.tool.base.UntilSP;
import com.garreza.thin.view.base.BaseActivity;
import com.liulishuo.filedownloader.FileDownloader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;

public class MyApplication extends MultiDexApplication {
    /**
     * Null until initShare runs. It then holds the WeChat API object that other classes reach
     * statically.
     */
    public static IWXAPI iwxapi;
    private static MyApplication instance;
    /**
     * Kept in insertion order, so the newest activity is last. The backward loops below rely on
     * this order.
     */
    private List<BaseActivity> activitys = new ArrayList<BaseActivity>();

    @Override
    public void onCreate() {
        super.onCreate();
        handleSSLHandshake();
        // Must be assigned before init(), because every init step passes the static instance as
        // its context.
        instance = this;
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "default");
        // When the flag is false, none of the services set up by init() are configured during
        // startup.
        if (UntilSP.getInstance().getBoolean("main_agreement", false))
            init();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // attachBaseContext runs before onCreate, so the watchdog is stopped before any other
        // setup.
        fixTimeoutException();
    }

    /**
     * 在 OPPO 7.0 以下系统停止 FinalizerWatchdogDaemon，
     * 避免 java.util.concurrent.TimeoutException
     */
    private void fixTimeoutException() {
        // The workaround applies only to OPPO-branded devices running below Android N.
        if (!Build.BRAND.equalsIgnoreCase("oppo")) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return;
        }

        try {
            // Reflection loads the watchdog class, looks up stop() on its superclass and calls it
            // on the static INSTANCE. Any missing member throws and is only printed, so startup
            // continues.
            Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");

            Method method = clazz.getSuperclass().getDeclaredMethod("stop");
            method.setAccessible(true);

            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);

            Object obj = field.get(null);

            method.invoke(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    /**
     * Runs its steps in order: refresh defaults, HTTP client, sharing, push, then the file
     * downloader.
     */
    public void init() {
        initRefresh();
        initOkHttp();
        initShare();
        initPush();
        FileDownloader.init(instance);
    }

    private void initOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Cookies are stored through SPCookieStore, so sessions persist across app restarts.
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(instance)));
        OkGo.getInstance().setOkHttpClient(builder.build());
    }

    private void initPush() {
        JPushInterface.setDebugMode(ConstantBase.IS_PRINT_LOG);
        // Wake-up and LBS features are switched off before JPushInterface.init starts the push
        // service.
        JCoreInterface.setWakeEnable(this, false);
        JCoreInterface.setImLBSEnable(this, false);
        JPushInterface.init(instance);
    }

    private void initRefresh() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // The creator runs for each refresh layout, so every layout gets the red primary
                // colors.
                layout.setPrimaryColorsId(R.color.app_color_red, R.color.app_color_red);//全局设置主题颜色
                return new MaterialHeader(context).setColorSchemeColors(ContextCompat.getColor(context, R.color.app_color_red));
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                new BallPulseFooter(context).setAnimatingColor(Color.RED);
                // The footer returned for every layout is a ClassicsFooter with drawable size 20.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    private void initShare() {
        //分享的初始化
        UMConfigure.init(instance, 1, null);
        UMConfigure.setLogEnabled(true);
        UMShareAPI.get(instance);
        // The WeChat app is registered with the same key that PlatformConfig receives below.
        iwxapi = WXAPIFactory.createWXAPI(getApplicationContext(), ConstantBase.WX_KEY, true);
        iwxapi.registerApp(ConstantBase.WX_KEY);
        PlatformConfig.setWeixin(ConstantBase.WX_KEY, ConstantBase.WX_SECRET);//微信
        // The authority resolves to "com.garreza.thin.fileProvider".
        PlatformConfig.setWXFileProvider(BuildConfig.APPLICATION_ID + ".fileProvider");
    }

    public static void handleSSLHandshake() {
        try {
            // 使用系统默认的证书与主机名校验
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key and trust managers make the context use the platform defaults. Any failure
            // is swallowed, and the previous default factory stays in place.
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    /**
     * Duplicates are skipped when the list is non-empty. An empty list always receives the
     * activity.
     */
    public void addActivity(BaseActivity activity) {
        if (activitys != null && activitys.size() > 0) {
            if (!activitys.contains(activity)) {
                activitys.add(activity);
            }
        } else {
            activitys.add(activity);
        }
    }

    public void removeActivity(BaseActivity activity) {
        activitys.remove(activity);
    }

    /**
     * Every tracked activity is finished, but the list itself is not cleared here.
     */
    public void exit() {
        if (activitys != null && activitys.size() > 0) {
            for (Activity activity : activitys) {
                activity.finish();
            }
        }
    }

    /**
     * Walks from newest to oldest. The first activity whose tag equals the given tag receives
     * handleH5JsEvent(msg), and the walk stops. Other activities are finished until one tagged
     * "main" is reached. Example: [main, A("x"), B, C] with tag "x" finishes C and B, then
     * delivers msg to A.
     */
    public void findActivity(String tag, String msg) {
        if (activitys != null && activitys.size() > 0) {
            for (int i = activitys.size() - 1; i >= 0; i--) {
                BaseActivity activity = activitys.get(i);
                if (FormatUtils.getObject(activity.tag).equals(tag)) {
                    activity.handleH5JsEvent(msg);
                    break;
                } else if ("main".equals(activity.tag)) {
                    break;
                } else {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Same walk as findActivity, except the matching activity is finished instead of receiving a
     * message. For [main, A("x"), B], tag "x" finishes B and A.
     */
    public void finishActivity(String tag) {
        if (activitys != null && activitys.size() > 0) {
            for (int i = activitys.size() - 1; i >= 0; i--) {
                BaseActivity activity = activitys.get(i);
                if (FormatUtils.getObject(activity.tag).equals(tag)) {
                    activity.finish();
                    break;
                } else if ("main".equals(activity.tag)) {
                    break;
                } else {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Finishes up to number of the newest non-"main" activities. Example: [main, A, B, C] with
     * number 2 finishes C and B. A negative number never reaches zero, so the walk finishes
     * everything above "main".
     */
    public void finishActivity(int number) {
        if (activitys != null && activitys.size() > 0) {
            for (int i = activitys.size() - 1; i >= 0; i--) {
                BaseActivity activity = activitys.get(i);
                if ("main".equals(activity.tag)) {
                    break;
                } else {
                    if (number == 0) {
                        break;
                    }
                    activity.finish();
                    number--;
                }
            }
        }
    }

    /**
     * Unlike addActivity, this appends without a duplicate check. Only null is ignored.
     */
    public void pushActivity(BaseActivity activity) {
        if (activity == null) {
            return;
        }
        activitys.add(activity);
    }
}
