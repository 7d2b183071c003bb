/*
 * Lets the user view and set their own WeChat QR code. Each onResume posts to the same user-info
 * endpoint as the profile screen, refreshes the UntilUser copy, and switches between the empty and
 * image views while relabelling tvAlter as "set" or "change". Tapping tvAlter runs the same
 * permission flow as the avatar, sharing the permissions_request_camera flag, then opens an
 * uncropped photo dialog. The image goes to imgUpload, and the returned URL is posted as ewmImgUrl
 * to SET_WECHAT_SHARE_EWM. Success reloads the screen through getData.
 */
package com.garreza.thin.view.activity.myinfo;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garreza.thin.R;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.ActivityWxCodeBinding;
import com.garreza.thin.entity.UserEntity;
import com.garreza.thin.tool.SimpleRxGalleryFinal;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.tool.base.UntilPackage;
import com.garreza.thin.tool.base.UntilSP;
import com.garreza.thin.tool.base.UntilToast;
import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.base.BaseActivity;
import com.garreza.thin.view.dialog.DialogCamera;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.json.JSONObject;

/**
 * 分享二维码
 */
public class WxCodeActivity extends BaseActivity {
    private ActivityWxCodeBinding binding;
    /**
     * Holds the profile from the latest getData response; it is null until the first one arrives.
     */
    UserEntity.ResultBean entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_wx_code);
        binding.titleBar.setCenterText("微信二维码");
        binding.titleBar.removeRight();
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initClick();
    }

    @Override
    public void setTag() {
        tag = "wxcode";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the QR code after an upload and whenever the user
        // returns here.
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        HttpPost(ConstanUrl.user_info, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String result, String data) {
                Gson gson = new Gson();
                UserEntity user = gson.fromJson(data, UserEntity.class);
                // This also refreshes the UntilUser cache that other screens read, such as
                // WxNumberActivity when it prefills its field.
                UntilUser.setInfo(user);
                entity = UntilUser.getInfo();
                // No stored QR URL shows the empty view and the "set" label. Otherwise the image
                // is loaded and the label reads "change". tvAlter is also the button that starts
                // the upload.
                if (TextUtils.isEmpty(entity.getUserInfo().getWxEwm())) {
                    binding.viewEmpty.setVisibility(View.VISIBLE);
                    binding.viewHas.setVisibility(View.GONE);
                    binding.tvAlter.setText("设置微信二维码");
                } else {
                    binding.viewEmpty.setVisibility(View.GONE);
                    binding.viewHas.setVisibility(View.VISIBLE);
                    LoadImage(binding.ivCode, entity.getUserInfo().getWxEwm());
                    binding.tvAlter.setText("修改微信二维码");
                }
            }

            @Override
            public void onError(String error, String errorCode) {
                Toast(error);
            }
        });
    }

    private void initClick() {
        binding.tvAlter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same three-way permission logic and stored key as the avatar row. Once
                // either screen has asked, neither asks again and only the settings toast appears.
                if (UntilPackage.isHasPermission(context, Manifest.permission.CAMERA)) {
                    // The QR image is kept uncropped (setCrop false), unlike the avatar dialog.
                    new DialogCamera.Builder(context).setBitmapMaxSize(200).setCrop(false).setOnPhotoReturn(new DialogCamera.OnPhotoReturn() {
                        @Override
                        public void onHanlderSuccess(Bitmap bitmap, File file) {
                            HashMap<String, String> map = new HashMap<String, String>();
                            // This is the first of two calls. The JSON "result" from imgUpload is
                            // passed to uploadImage. If data has no parseable "result", the catch
                            // shows a failure toast and the second call is never made.
                            HttpImage(ConstanUrl.imgUpload, file, map, new UntilHttp.CallBack() {
                                @Override
                                public void onResponse(String result, String data) {
                                    try {
                                        JSONObject j = new JSONObject(data);
                                        uploadImage(j.getString("result"));
                                    } catch (Exception e) {
                                        Toast("上传失败");
                                    }
                                }

                                @Override
                                public void onError(String error, String errorCode) {
                                    Toast(error);
                                }
                            });
                        }

                        @Override
                        public void onHanlderFailure(String errorMsg) {
                            Toast(errorMsg);
                        }
                    }).create().show();
                } else if (UntilSP.getInstance().getBoolean("permissions_request_camera", true)) {
                    UntilSP.getInstance().setBoolean("permissions_request_camera", false);
                    // WxCodeActivity.this is needed because inside the anonymous listener plain
                    // this would be the listener, not the activity PermissionGen needs.
                    PermissionGen.with(WxCodeActivity.this)
                            .addRequestCode(3)
                            .permissions(Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request();
                } else {
                    UntilToast.ShowToast("您暂无拍照权限，请先去手机系统设置页面开启拍照权限吧");
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen so the method annotated with request code 3 runs.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 3)
    private void PermissionSuccess_CAMERA() {
        new DialogCamera.Builder(context).setBitmapMaxSize(200).setCrop(false).setOnPhotoReturn(new DialogCamera.OnPhotoReturn() {
            @Override
            public void onHanlderSuccess(Bitmap bitmap, File file) {
                HashMap<String, String> map = new HashMap<String, String>();
                HttpImage(ConstanUrl.imgUpload, file, map, new UntilHttp.CallBack() {
                    @Override
                    public void onResponse(String result, String data) {
                        try {
                            JSONObject j = new JSONObject(data);
                            uploadImage(j.getString("result"));
                        } catch (Exception e) {
                            Toast("上传失败");
                        }
                    }

                    @Override
                    public void onError(String error, String errorCode) {
                        Toast(error);
                    }
                });
            }

            @Override
            public void onHanlderFailure(String errorMsg) {
                Toast(errorMsg);
            }
        }).create().show();
    }

    @PermissionFail(requestCode = 3)
    private void PermissionFail_CAMERA() {
    }

    /**
     * Posts the uploaded URL as ewmImgUrl to SET_WECHAT_SHARE_EWM. On success it runs getData,
     * which redraws the QR view and refreshes the UntilUser cache.
     */
    public void uploadImage(String qnurl) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("ewmImgUrl", qnurl);
        HttpPost(ConstanUrl.SET_WECHAT_SHARE_EWM, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String result, String data) {
                getData();
            }

            @Override
            public void onError(String error, String errorCode) {
                Toast(error);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SimpleRxGalleryFinal.get().onActivityResult(requestCode, resultCode, data);
    }

}
