/*
 * Settings screen that shows the app version and image cache size, and marks unfinished profile
 * items with dot indicators. It also routes taps to profile, pay-password, web-page,
 * version-check, cache-clear, logout and account-deletion actions. The cache size is computed on a
 * background thread and handed to the main thread through a Handler. getData runs on every
 * onResume and sends two independent requests: one fills entity, which the account-setting tap
 * reads, and one refreshes the stored UntilUser info. Logout and deletion both clear the user,
 * call the application's exit, and open the login screen, but only after the server succeeds.
 */
package com.garreza.thin.view.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garreza.thin.MyApplication;
import com.garreza.thin.R;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.ActivitySettingBinding;
import com.garreza.thin.entity.EditionEntity;
import com.garreza.thin.entity.SettingEntity;
import com.garreza.thin.entity.UserEntity;
import com.garreza.thin.tool.GlideCacheUtil;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.tool.base.UntilPackage;
import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.activity.WebViewActivity;
import com.garreza.thin.view.activity.login.LoginMainActivity;
import com.garreza.thin.view.activity.myinfo.MyInfoActivity;
import com.garreza.thin.view.activity.myinfo.WxCodeActivity;
import com.garreza.thin.view.activity.myinfo.WxNumberActivity;
import com.garreza.thin.view.activity.password.PayPasswordCheckCodeActivity;
import com.garreza.thin.view.activity.password.PayPasswordOperateActivity;
import com.garreza.thin.view.base.BaseActivity;
import com.garreza.thin.view.dialog.DialogDefault;
import com.garreza.thin.view.dialog.DialogNewVersion;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySettingBinding binding;
    SettingEntity.ResultBean entity;
    /**
     * The Handler is created during construction on the main thread, so messages sent from the
     * cache thread are handled where the TextView may be touched. Only what == 1 is acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                binding.tvCe.setText(msg.obj.toString());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_setting);
        binding.tvVersion.setText("v" + UntilPackage.getVersionName(context));
        // The size lookup runs off the main thread so onCreate isn't held up. The result always
        // comes back as a Message, never by touching views directly.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This is the fallback: if getCacheSize throws, the exception is swallowed and
                // this default text is shown instead.
                String value = "暂无缓存";
                try {
                    value = GlideCacheUtil.getInstance().getCacheSize(context);
                } catch (Exception e) {
                }

                Message message = new Message();
                message.what = 1;
                message.obj = value;
                handler.sendMessage(message);
            }
        }).start();
        initClick();
    }

    @Override
    public void setTag() {
        this.tag = "setting";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the dots when the user returns from screens opened here,
        // for example after setting a pay password.
        getData();
    }

    private void initClick() {
        binding.rlInfo.setOnClickListener(this);
        binding.rlAccountSetting.setOnClickListener(this);
        binding.rlWxNumber.setOnClickListener(this);
        binding.rlCode.setOnClickListener(this);
        binding.rlClearCe.setOnClickListener(this);
        binding.rlAboutUs.setOnClickListener(this);
        binding.rlVersion.setOnClickListener(this);
        binding.rlUserService.setOnClickListener(this);
        binding.rlPrivacy.setOnClickListener(this);
        binding.tvOutLogin.setOnClickListener(this);
        binding.tvDestroy.setOnClickListener(this);
    }


    //获取设置首页信息
    private void getData() {
        // The same empty map serves both requests, so neither sends any parameter.
        HashMap<String, String> stringHashMap = new HashMap<>();
        // The two posts are independent, and their responses may arrive in either order. Each one
        // only toggles its own dots.
        HttpPost(ConstanUrl.setting_info, stringHashMap, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String json) {
                // entity is assigned only here, so it is unset until the first response arrives.
                entity = new Gson().fromJson(json, SettingEntity.class).getResult();
                // A dot shows while the login password field comes back empty and hides once it is
                // set; the pay password dot below follows the same rule.
                if (TextUtils.isEmpty(entity.getUserInfo().getLoginPassWord())) {
                    binding.ivInfoPoint.setVisibility(View.VISIBLE);
                } else {
                    binding.ivInfoPoint.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(entity.getPayInfo().getPayPassWord())) {
                    binding.ivAccountPoint.setVisibility(View.VISIBLE);
                } else {
                    binding.ivAccountPoint.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg, String code) {
                Toast(msg);
            }
        });

        HttpPost(ConstanUrl.user_info, stringHashMap, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String json) {
                UserEntity userEntity = new Gson().fromJson(json, UserEntity.class);
                // This saves the fresh user globally. PayPasswordCheckCodeActivity reads the
                // mobile number from this stored info to prefill its phone field.
                UntilUser.setInfo(userEntity);
                // Dots mark a missing WeChat QR image and a missing WeChat number, each checked on
                // its own.
                if (TextUtils.isEmpty(userEntity.getResult().getUserInfo().getWxEwm())) {
                    binding.ivWxCodePoint.setVisibility(View.VISIBLE);
                } else {
                    binding.ivWxCodePoint.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(userEntity.getResult().getUserInfo().getWxNumber())) {
                    binding.ivWxNumberPoint.setVisibility(View.VISIBLE);
                } else {
                    binding.ivWxNumberPoint.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg, String code) {
                Toast(msg);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Every view registered in initClick lands here and is routed by its id; ids without a
        // case fall to default and do nothing.
        switch (v.getId()) {
            case R.id.rl_info:
                StartActivity(MyInfoActivity.class);
                break;
            case R.id.rl_code:
                StartActivity(WxCodeActivity.class);
                break;
            case R.id.rl_wx_number:
                StartActivity(WxNumberActivity.class);
                break;
            case R.id.rl_clearCe:
                // Clearing happens only after the confirm button in this dialog is pressed; the
                // cancel button just dismisses it.
                new DialogDefault.Builder(context)
                        .setMessage("是否确认清除缓存？")
                        .setRightButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int which) {
                                try {
                                    // A failure while clearing or re-reading the size is only
                                    // logged; the dialog still closes.
                                    GlideCacheUtil.getInstance().clearImageAllCache(context);
                                    binding.tvCe.setText(GlideCacheUtil.getInstance().getCacheSize(context));
                                } catch (Exception e) {
                                    Log(e.getMessage());
                                }
                                // This runs whether or not the lines above threw, so the label
                                // always ends on the fixed empty-cache text and overwrites any
                                // size just set.
                                binding.tvCe.setText("暂无缓存");
                                dialog.dismiss();
                            }
                        })
                        .setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setTitle("温馨提示")
                        .create()
                        .show();
                break;
            case R.id.rl_about_us:
                // Static pages open in WebViewActivity, with the address passed under the "url"
                // extra; privacy and service below follow the same pattern.
                StartActivity(WebViewActivity.class, "url", "https://h5.app.example/index.html#/about/about");
                break;
            case R.id.rl_version:
                Map<String, String> items = new HashMap<>();
                // The platform is sent so the server can return the matching latest edition.
                items.put("device", "ANDROID");
                HttpPost(ConstanUrl.check_version, items, new UntilHttp.CallBack() {
                    @Override
                    public void onResponse(String message, String json) {
                        EditionEntity editionEntity = new Gson().fromJson(json, EditionEntity.class);

                        // The versions are compared part by part, e.g. "1.1" is newer than
                        // "1.0.3". The dialog opens only when the server value is newer.
                        // parseInt throws if a part is not a digit.
                        if (UntilPackage.compareVersion(editionEntity.getResult().getNewEdition(), UntilPackage.getVersionName(context)) > 0) {
                            // The whole parsed entity is passed to the dialog, not just the
                            // version string.
                            new DialogNewVersion.Builder(context).create(editionEntity).show();
                        } else {
                            Toast("版本已是最新");
                        }
                    }

                    @Override
                    public void onError(String msg, String code) {
                        Toast(msg);
                    }
                });
                break;
            case R.id.rl_privacy:
                StartActivity(WebViewActivity.class, "url", "https://h5.app.example/index.html#/about/privacy");
                break;
            case R.id.rl_user_service:
                StartActivity(WebViewActivity.class, "url", "https://h5.app.example/index.html#/about/service");
                break;
            case R.id.rl_account_setting:
                // Reads entity from getData; until a setting_info response has arrived the tap
                // does nothing. With no pay password this goes to setup (type 0); otherwise it
                // opens the change/forget menu.
                if (entity == null) break;
                if (TextUtils.isEmpty(entity.getPayInfo().getPayPassWord())) {
                    Intent intent = new Intent(this,PayPasswordCheckCodeActivity.class);
                    intent.putExtra("type",0);
                    startActivity(intent);
                }else {
                    StartActivity(PayPasswordOperateActivity.class);
                }
                break;
            case R.id.tv_outLogin:
                // Logout needs a confirmation tap. Local state is cleared only in onResponse, so a
                // failed request leaves the user logged in and shows only the message.
                new DialogDefault.Builder(context)
                        .setTitle("提示")
                        .setMessage("确定退出登录？")
                        .setRightButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int which) {
                                HttpPost(ConstanUrl.logout, new HashMap<>(), new UntilHttp.CallBack() {
                                    @Override
                                    public void onResponse(String message, String json) {
                                        Toast("退出登录成功");
                                        // The order is: clear the stored user, call the
                                        // application's exit, then open the login screen.
                                        UntilUser.Logout();
                                        MyApplication.getInstance().exit();
                                        StartActivity(LoginMainActivity.class);
                                    }

                                    @Override
                                    public void onError(String msg, String resultCode) {
                                        Toast(msg);
                                    }
                                });
                                // The dialog is dismissed right after the request is posted,
                                // without waiting for the response.
                                dialog.dismiss();
                            }
                        })
                        .setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }

                        })
                        .create()
                        .show();


                break;
            case R.id.tv_destroy:
                // Deletion follows the same confirm-then-post sequence as logout, but posts to the
                // destroy endpoint; on success it runs the same clear, exit and login steps.
                new DialogDefault.Builder(context)
                        .setTitle("提示")
                        .setMessage("确定要注销账号吗？")
                        .setRightButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int which) {
                                HttpPost(ConstanUrl.destroy, new HashMap<>(), new UntilHttp.CallBack() {
                                    @Override
                                    public void onResponse(String message, String json) {
                                        Toast("注销成功");
                                        UntilUser.Logout();
                                        MyApplication.getInstance().exit();
                                        StartActivity(LoginMainActivity.class);
                                    }

                                    @Override
                                    public void onError(String msg, String resultCode) {
                                        Toast(msg);
                                    }
                                });
                                dialog.dismiss();
                            }
                        })
                        .setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }

                        })
                        .create()
                        .show();
                break;
            default:
                break;
        }
    }
}
