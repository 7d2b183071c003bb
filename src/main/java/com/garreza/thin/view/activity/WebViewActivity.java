/*
 * Hosts a web page in a WebView and serves as the native side of its JS bridge. initView reads the
 * launching Intent's extras, builds the title bar and share button, and gives the same Handler to
 * JsApi and MyWebViewSetting. Only after that does onCreate load the url. Page requests arrive at
 * that Handler as what 0 messages carrying a WebViewEvent, which drive loading UI, titles,
 * sharing, photo upload and payment; answers go back through JsApi's handlers. The inherited tag,
 * which the page sets, decides how this instance reacts to EventBus strings posted by other web
 * pages, so pay and order pages can close one another.
 */
package com.garreza.thin.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.garreza.thin.R;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.constant.ConstantBase;
import com.garreza.thin.databinding.ActivityWebviewBinding;
import com.garreza.thin.entity.PayResult;
import com.garreza.thin.entity.ShareInfoEntity;
import com.garreza.thin.entity.UserEntity;
import com.garreza.thin.tool.FormatUtils;
import com.garreza.thin.tool.SimpleRxGalleryFinal;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.tool.base.UntilLog;
import com.garreza.thin.tool.base.UntilPackage;
import com.garreza.thin.tool.base.UntilSP;
import com.garreza.thin.tool.base.UntilStatusBar;
import com.garreza.thin.tool.base.UntilToast;
import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.base.BaseActivity;
import com.garreza.thin.view.custom.webview.JsApi;
import com.garreza.thin.view.custom.webview.MyWebViewSetting;
import com.garreza.thin.view.custom.webview.WebViewEvent;
import com.garreza.thin.view.dialog.DialogCamera;
import com.garreza.thin.view.dialog.DialogShare;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity {
    private DialogShare.Builder shareBuilder;
    public ActivityWebviewBinding binding;

    /**
     * Progress display mode from the "type" extra: 0 shows the loading dialog for page progress,
     * and any other value uses the pbOne progress bar instead.
     */
    private int type;
    private String title, url;
    /**
     * hasLoadFinish becomes true at the first progress-0 report in mode 0, so later reports of 0
     * don't show the loading dialog again.
     */
    private boolean isHideHead, isImmerseView, hasLoadFinish = false;
    private JsApi jsApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_webview);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // initView must run first: it sets url from the Intent and wires the bridge and WebView
        // settings before anything is loaded.
        initView();

        //加载需要显示的网页
        binding.webview.loadUrl(url);
        UntilLog.E(FormatUtils.getObject(url));
    }

    /**
     * Created while the activity is constructed, so it runs on that thread's looper; work posted
     * from the bridge and from the Alipay thread reaches the UI thread here. what 0 carries a
     * WebViewEvent whose name selects the action, and what 998 carries the Alipay result map.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                WebViewEvent webViewEvent = (WebViewEvent) msg.obj;
                if ("js_event_show_loading".equals(webViewEvent.getEventName())) {//展示loading
                    // Skips showing loading once the binding is gone or the activity is finishing,
                    // destroyed or stopped, so no dialog is attached to a dead window.
                    if (binding == null || isDestroyed() || isFinishing() || isStop) {
                        return;
                    }
                    if (TextUtils.isEmpty(webViewEvent.getContent())) {
                        // With no text, the default dialog is shown unless the page has tagged
                        // itself "pay".
                        if (!"pay".equals(tag)) showLoading();
                    } else {
                        showLoading(webViewEvent.getContent());
                    }
                } else if ("js_event_hide_loading".equals(webViewEvent.getEventName())) {//隐藏loading
                    dismissLoading();
                } else if ("js_event_finish_all".equals(webViewEvent.getEventName())) {//关闭页面
                    finish();
                } else if ("js_event_set_tag".equals(webViewEvent.getEventName())) {//设置标识
                    // The tag is what onGetEventStatus and onBackPressed test later. Posting
                    // ORDER_LIST_FINISH_OTHER_WEB makes every subscribed web page not tagged
                    // orderList finish, while this one stays because its tag matches.
                    tag = webViewEvent.getContent();
                    if ("orderList".equals(tag)) {
                        EventBus.getDefault().post("ORDER_LIST_FINISH_OTHER_WEB");
                    }
                    if ("pay".equals(tag)) {
                        EventBus.getDefault().post("REFRESH_CAR");
                    }
                } else if ("js_event_set_title".equals(webViewEvent.getEventName())) {//设置页面标题
                    binding.titleBar.setCenterText(FormatUtils.getObject(webViewEvent.getContent()));
                } else if ("js_event_show_share".equals(webViewEvent.getEventName())) {//展示分享按钮
                    binding.share.setVisibility(View.VISIBLE);

                    // Keeps the parsed share data for the share button; the JSON content maps onto
                    // ShareInfoEntity.ResultBean.
                    shareInfoEntity = new ShareInfoEntity();
                    ShareInfoEntity.ResultBean resultBean = new Gson().fromJson(webViewEvent.getContent(), ShareInfoEntity.ResultBean.class);
                    shareInfoEntity.setResult(resultBean);
                } else if ("js_event_h5_share".equals(webViewEvent.getEventName())) {//分享
                    // Same parsing as the show-share event, but the share dialog opens at once
                    // instead of waiting for a tap.
                    shareInfoEntity = new ShareInfoEntity();
                    ShareInfoEntity.ResultBean resultBean = new Gson().fromJson(webViewEvent.getContent(), ShareInfoEntity.ResultBean.class);
                    shareInfoEntity.setResult(resultBean);

                    shareBuilder = new DialogShare.Builder(context);
                    shareBuilder.setIsH5(true);
                    shareBuilder.setShareInfo(shareInfoEntity);
                    shareBuilder.create().show();
                } else if ("js_event_hide_share".equals(webViewEvent.getEventName())) {//隐藏分享按钮
                    binding.share.setVisibility(View.GONE);
                } else if ("web_ui_progress".equals(webViewEvent.getEventName())) {//设置加载百分比
                    if (binding == null || isDestroyed() || isFinishing() || isStop) return;
                    // Content is the percent as a decimal string. In mode 0, reports 0, 50, 100, 0
                    // give: loading shown and hasLoadFinish set, nothing, loading dismissed, then
                    // ignored because hasLoadFinish is already true.
                    int curProgress = Integer.parseInt(webViewEvent.getContent());
                    if (type == 0) {
                        binding.pbOne.setVisibility(View.GONE);
                        if (curProgress == 0) {
                            if (hasLoadFinish) {
                                return;
                            } else {
                                showLoading();
                            }
                            hasLoadFinish = true;
                        } else if (curProgress == 100) {
                            dismissLoading();
                        }
                    } else {
                        // In other modes only the bar shows progress: visible at 0, hidden at 100,
                        // unchanged for values in between.
                        if (curProgress == 0) {
                            binding.pbOne.setVisibility(View.VISIBLE);
                        } else if (curProgress == 100) {
                            binding.pbOne.setVisibility(View.GONE);
                        }
                    }
                } else if ("web_upload_image".equals(webViewEvent.getEventName())) {
                    // With camera permission, a cropped photo (max size 200) is uploaded and the
                    // server's "result" string goes back to the page through uploadImageHandler. A
                    // response that isn't JSON with that key shows an upload failure toast
                    // instead.
                    if (UntilPackage.isHasPermission(context, Manifest.permission.CAMERA)) {
                        new DialogCamera.Builder(context).setBitmapMaxSize(200).setCrop(true).setOnPhotoReturn(new DialogCamera.OnPhotoReturn() {
                            @Override
                            public void onHanlderSuccess(Bitmap bitmap, File file) {
                                //调用上传接口
                                HttpImage(ConstanUrl.imgUpload, file, new HashMap<>(), new UntilHttp.CallBack() {
                                    @Override
                                    public void onResponse(String message, String json) {
                                        try {
                                            JSONObject result = new JSONObject(json);
                                            if (jsApi.uploadImageHandler != null) {
                                                jsApi.uploadImageHandler.complete(result.getString("result"));
                                            }
                                        } catch (Exception e) {
                                            Toast("上传失败");
                                        }
                                    }

                                    @Override
                                    public void onError(String msg, String code) {
                                        Toast(msg);
                                    }
                                });
                            }

                            @Override
                            public void onHanlderFailure(String error) {
                                Toast(error);
                            }
                        }).create().show();
                    } else {
                        // The system prompt is requested only while this stored flag is still true
                        // (its default), and the flag is cleared at once. After that the user is
                        // told to enable the permission in system settings. Request code 3 routes
                        // a grant to PermissionSuccess_CAMERA.
                        if (UntilSP.getInstance().getBoolean("permissions_request_camera", true)) {
                            UntilSP.getInstance().setBoolean("permissions_request_camera", false);
                            PermissionGen.with(WebViewActivity.this)
                                    .addRequestCode(3)
                                    .permissions(
                                            Manifest.permission.CAMERA,
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ).request();
                        } else {
                            UntilToast.ShowToast("您暂无拍照权限，请先去手机系统设置页面开启拍照权限吧");
                        }
                    }
                } else if ("web_pay".equals(webViewEvent.getEventName())) {
                    // Content is JSON with a "type" of "1" for Alipay or "2" for WeChat, plus a
                    // "params" string passed on unchanged; any other type reports "0" to the page
                    // at once.
                    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(webViewEvent.getContent());
                    if (jsonObject.getString("type").equals("1")) {
                        payForAlipay(jsonObject.getString("params"));
                    } else if (jsonObject.getString("type").equals("2")) {
                        payForWeChat(jsonObject.getString("params"));
                    } else {
                        JsApi.payHandler.complete("0");
                    }
                }
            } else if (msg.what == 998) {//支付宝支付结果
                // Built from the map that payForAlipay's thread sends back.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                UntilToast.ShowToast(payResult.getMemo() + "----");
                // Only "9000" is reported to the page as "1"; every other status reports "0".
                if (JsApi.payHandler != null) {
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        JsApi.payHandler.complete("1");
                    } else {
                        JsApi.payHandler.complete("0");
                    }
                }
            }
        }
    };

    /**
     * 调用支付宝支付
     * orderInfo 加签后支付请求参数字符串
     */
    private void payForAlipay(String orderInfo) {
        // payV2 blocks until the payment flow ends, so it runs on a new thread. The result map is
        // sent back to handler as what 998 so the UI thread handles it.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 998;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 调用微信支付
     * params 加签后支付请求参数字符串
     */
    private void payForWeChat(String params) {
        try {
            // Expects params to be JSON with appid, partnerid, prepayid, noncestr, timestamp,
            // package and sign, each copied into the matching PayReq field. Any exception on the
            // way reports "0" to the page and dismisses loading; no success is reported from this
            // method.
            com.alibaba.fastjson.JSONObject payParams = com.alibaba.fastjson.JSONObject.parseObject(params);
            // 将该app注册到微信
            IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null);// 将应用的appId注册到微信
            wxapi.registerApp(ConstantBase.WX_KEY);

            PayReq payRequest = new PayReq();
            payRequest.appId = payParams.getString("appid");
            payRequest.partnerId = payParams.getString("partnerid");
            payRequest.prepayId = payParams.getString("prepayid");
            payRequest.nonceStr = payParams.getString("noncestr");
            payRequest.timeStamp = payParams.getString("timestamp");
            payRequest.packageValue = payParams.getString("package");
            payRequest.sign = payParams.getString("sign");
            wxapi.sendReq(payRequest);
        } catch (Exception e) {
            JsApi.payHandler.complete("0");
            dismissLoading();
        }
    }

    private void initView() {
        // Extras: type picks the progress mode, isHideHead hides the header, isImmerseView draws
        // content under a transparent status bar, and title and url set the page.
        type = getIntent().getIntExtra("type", 0);
        isHideHead = getIntent().getBooleanExtra("isHideHead", false);
        isImmerseView = getIntent().getBooleanExtra("isImmerseView", false);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        binding.titleBar.setCenterText(FormatUtils.getObject(title));
        if (isHideHead) {
            binding.viewHeader.setVisibility(View.GONE);
        } else {
            binding.viewHeader.setVisibility(View.VISIBLE);
        }

        // On KitKat only the translucent status flag applies. From Lollipop it is cleared again,
        // the bar is made transparent with the layout drawn beneath it, and
        // UntilStatusBar.StatusBarLightMode is applied.
        if (isImmerseView && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                UntilStatusBar.StatusBarLightMode(context);
            }
        }

        // The left title button follows back behaviour, so web history is used first; the close
        // button below finishes at once.
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The share button starts visible only when the title, content and img extras are all
        // present and non-empty. Otherwise it stays hidden until a js_event_show_share arrives.
        if (getIntent().getStringExtra("title") != null && getIntent().getStringExtra("content") != null && getIntent().getStringExtra("img") != null) {
            if (!getIntent().getStringExtra("title").isEmpty() && !getIntent().getStringExtra("content").isEmpty() && !getIntent().getStringExtra("img").isEmpty()) {
                binding.share.setVisibility(View.VISIBLE);
            } else {
                binding.share.setVisibility(View.GONE);
            }
        } else {
            binding.share.setVisibility(View.GONE);
        }

        // The dialog uses shareInfoEntity from the last share event. Without storage permission
        // the system prompt is requested once (request code 8, handled by
        // PermissionSuccess_STORAGE), and later taps only show a toast.
        binding.share.setOnClickListener(v -> {
            if (UntilPackage.isHasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                try {
                    shareBuilder = new DialogShare.Builder(context);
                    shareBuilder.setIsH5(true);
                    shareBuilder.setShareInfo(shareInfoEntity);
                    shareBuilder.create().show();
                } catch (Exception e) {
                }
            } else {
                if (UntilSP.getInstance().getBoolean("permissions_request_storage", true)) {
                    UntilSP.getInstance().setBoolean("permissions_request_storage", false);
                    PermissionGen.with(context)
                            .addRequestCode(8)
                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request();
                } else {
                    UntilToast.ShowToast("您暂无存储权限，请先去手机系统设置页面开启存储权限吧");
                }
            }
        });

        // The bridge and the WebView settings both post into the same handler, which is how page
        // calls reach handleMessage.
        jsApi = new JsApi(context, handler);
        MyWebViewSetting.initWebViewSetting(this, handler, jsApi, binding.webview);
    }

    @Override
    public void onBackPressed() {
        // Back walks the page's history first. Only when leaving a page tagged "pay" does it post
        // PAY_FINISH_CONFIRM, which closes open pages tagged "confirmOrder".
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            if ("pay".equals(tag)) EventBus.getDefault().post("PAY_FINISH_CONFIRM");
            finish();
        }
    }

    /**
     * Receives strings posted on EventBus, on the main thread. UPDATE_USER_INFO refreshes the
     * stored user, and the other two close this page depending on its tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String eventName) {
        if (eventName.equals("UPDATE_USER_INFO")) {
            //请求用户最新信息
            getUserInfo();

        } else if (eventName.equals("PAY_FINISH_CONFIRM")) {
            if ("confirmOrder".equals(tag)) finish();
        } else if (eventName.equals("ORDER_LIST_FINISH_OTHER_WEB")) {
            if (!"orderList".equals(tag)) finish();
        }
    }

    /**
     * 获取用户最新信息
     */
    private void getUserInfo() {
        // Stores the fetched user through UntilUser and posts USER_INFO_REFRESH so other screens
        // can reload it; errors only show a toast.
        HttpPost(ConstanUrl.user_info, new HashMap<>(), new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String json) {
                UserEntity userEntity = new Gson().fromJson(json, UserEntity.class);
                UntilUser.setInfo(userEntity);
                EventBus.getDefault().post("USER_INFO_REFRESH");
            }

            @Override
            public void onError(String msg, String code) {
                Toast(msg);
            }
        });
    }

    /**
     * Set only by the js_event_show_share and js_event_h5_share events, and read by every share
     * dialog this activity opens.
     */
    private ShareInfoEntity shareInfoEntity;

    @PermissionFail(requestCode = 8)
    private void PermissionFail_STORAGE() {
        Toast("未获取权限");
    }

    /**
     * Called by PermissionGen once the storage request with code 8 is granted, opening the dialog
     * the tap asked for.
     */
    @PermissionSuccess(requestCode = 8)
    private void PermissionSuccess_STORAGE() {
        try {
            shareBuilder = new DialogShare.Builder(context);
            shareBuilder.setIsH5(true);
            shareBuilder.setShareInfo(shareInfoEntity);
            shareBuilder.create().show();
        } catch (Exception e) {
        }
    }

    /**
     * Forwards a native event to the page. data is JSON whose "method" names a JS handler and
     * whose "params" string becomes its single argument; without a method nothing is called.
     */
    @Override
    public void handleH5JsEvent(String data) {
        super.handleH5JsEvent(data);
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(data + "");
        if (TextUtils.isEmpty(jsonObject.getString("method"))) return;
        binding.webview.callHandler(jsonObject.getString("method"), new Object[]{jsonObject.getString("params")});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the page on every resume, the first one included, that the container is showing
        // again.
        binding.webview.callHandler("containerAppear", new Object[]{""});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionGen dispatches the result to the annotated methods matching its request code:
        // 3 for the camera, 8 for storage.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * A denied camera request does nothing here. The next upload request shows the settings toast
     * because the stored flag is already false.
     */
    @PermissionFail(requestCode = 3)
    private void PermissionFail_CAMERA() {
    }

    /**
     * Opens the same photo dialog and upload as the web_upload_image event, once the code 3
     * request is granted.
     */
    @PermissionSuccess(requestCode = 3)
    private void PermissionSuccess_CAMERA() {
        new DialogCamera.Builder(context).setBitmapMaxSize(200).setCrop(true).setOnPhotoReturn(new DialogCamera.OnPhotoReturn() {
            @Override
            public void onHanlderSuccess(Bitmap bitmap, File file) {
                //调用上传接口
                HttpImage(ConstanUrl.imgUpload, file, new HashMap<>(), new UntilHttp.CallBack() {
                    @Override
                    public void onResponse(String message, String json) {
                        try {
                            JSONObject result = new JSONObject(json);
                            if (jsApi.uploadImageHandler != null) {
                                jsApi.uploadImageHandler.complete(result.getString("result"));
                            }
                        } catch (Exception e) {
                            Toast("上传失败");
                        }
                    }

                    @Override
                    public void onError(String msg, String code) {
                        Toast(msg);
                    }
                });
            }

            @Override
            public void onHanlderFailure(String error) {
                Toast(error);
            }
        }).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the SimpleRxGalleryFinal singleton, whatever its request code.
        SimpleRxGalleryFinal.get().onActivityResult(requestCode, resultCode, data);
    }
}
