/*
 * Shows the signed-in user's profile and lets them change the avatar or open the name, mobile and
 * password screens. Each onResume calls getData, which posts to the user-info endpoint, stores the
 * parsed user through UntilUser and keeps the stored ResultBean in entity for the click handlers.
 * Tapping the avatar row opens a cropping photo dialog if camera permission is held. Otherwise it
 * asks once through PermissionGen with request code 3, whose success callback opens the same
 * dialog. A chosen photo is uploaded, its URL goes to uploadImage, and a successful save runs
 * getData again so the new avatar appears.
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
import com.garreza.thin.databinding.ActivityMyinfoBinding;
import com.garreza.thin.entity.UserEntity;
import com.garreza.thin.tool.SimpleRxGalleryFinal;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.tool.base.UntilPackage;
import com.garreza.thin.tool.base.UntilSP;
import com.garreza.thin.tool.base.UntilToast;
import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.activity.password.LoginPasswordCheckCodeActivity;
import com.garreza.thin.view.activity.password.LoginPasswordOperateActivity;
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

public class MyInfoActivity extends BaseActivity {
    private ActivityMyinfoBinding binding;
    /**
     * Profile from the latest successful getData. It stays null until the first response arrives,
     * which is why the password row's handler returns early on null.
     */
    UserEntity.ResultBean entity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_myinfo);
        binding.titleBar.setCenterText("个人信息");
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
        tag = "myInfo";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means changes saved on the screens started from here are
        // fetched again when the user comes back.
        getData();
    }

    private void getData() {
        // No parameters are added, so the endpoint is posted with an empty map.
        Map<String, String> map = new HashMap<>();
        HttpPost(ConstanUrl.user_info, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String result, String data) {
                Gson gson = new Gson();
                UserEntity user = gson.fromJson(data, UserEntity.class);
                // The parsed user is stored through UntilUser and then read back, so entity is
                // whatever UntilUser.getInfo returns for it, not the local user object.
                UntilUser.setInfo(user);
                entity = UntilUser.getInfo();
                binding.tvName.setText(entity.getUserInfo().getRealname());
                if (TextUtils.isEmpty(entity.getUserInfo().getAvatarImg())) {
                    binding.ivImg.setImageResource(R.mipmap.lw_head_default);
                } else {
                    LoadImage(binding.ivImg, "" + entity.getUserInfo().getAvatarImg());
                }
                binding.tvPhone.setText(entity.getUserInfo().getMobile());
                // An empty login password means none has been set. Then viewPassSet is shown, and
                // the same test in the password row's handler picks which screen to open.
                if (TextUtils.isEmpty(entity.getUserInfo().getLoginPwd())) {
                    binding.viewPassSet.setVisibility(View.VISIBLE);
                } else {
                    binding.viewPassSet.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error, String errorCode) {
                Toast(error);
            }
        });
    }

    private void initClick() {
        binding.relImage.setOnClickListener(view -> {
            // There are three outcomes. If camera permission is held, the dialog opens at once. If
            // not, the system request is made only while the stored flag
            // permissions_request_camera is still true (default true), and the flag is cleared
            // first so later taps skip the request. After that only the settings toast is shown.
            // WxCodeActivity reads and clears the same key, so asking on either screen stops
            // asking on both.
            if (UntilPackage.isHasPermission(context, Manifest.permission.CAMERA)) {
                // The avatar is cropped (setCrop true), while the QR code screen passes false;
                // both pass 200 to setBitmapMaxSize.
                new DialogCamera.Builder(context).setBitmapMaxSize(200).setCrop(true).setOnPhotoReturn(new DialogCamera.OnPhotoReturn() {
                    @Override
                    public void onHanlderSuccess(Bitmap bitmap, File file) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        // Avatar change takes two calls. The file goes to imgUpload, whose JSON
                        // "result" value is then passed to uploadImage as the new head URL. If
                        // data has no parseable "result", the exception is caught, no second call
                        // is made and a toast says the upload failed.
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
                // Camera and external storage read and write are requested together under code 3.
                // The result returns through onRequestPermissionsResult, and PermissionGen calls
                // the method annotated with that code.
                PermissionGen.with(this)
                        .addRequestCode(3)
                        .permissions(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request();
            } else {
                UntilToast.ShowToast("您暂无拍照权限，请先去手机系统设置页面开启拍照权限吧");
            }

        });

        binding.relName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(AlterNameActivity.class);
            }
        });
        binding.relPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(AlterMobileActivity.class);
            }
        });
        binding.relPass.setOnClickListener(new View.OnClickListener() {
            Intent intent;

            @Override
            public void onClick(View v) {
                // Before the first profile response there is nothing to test, so a tap does
                // nothing.
                if (entity == null) {
                    return;
                }
                if (TextUtils.isEmpty(entity.getUserInfo().getLoginPwd())) {
                    intent = new Intent(MyInfoActivity.this, LoginPasswordCheckCodeActivity.class);
                    intent.putExtra("type", 0);
                } else {
                    intent = new Intent(MyInfoActivity.this, LoginPasswordOperateActivity.class);
                }
                startActivity(intent);

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen, which dispatches to the @PermissionSuccess or
        // @PermissionFail method for code 3.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 3)
    private void PermissionSuccess_CAMERA() {
        new DialogCamera.Builder(context).setBitmapMaxSize(200).setCrop(true).setOnPhotoReturn(new DialogCamera.OnPhotoReturn() {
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
     * Posts the uploaded image URL as headUrl to changeHeadImage. On success it calls getData,
     * which redraws the screen and refreshes the UntilUser copy; on error it only shows a toast.
     */
    public void uploadImage(String qnurl) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("headUrl", qnurl);
        HttpPost(ConstanUrl.changeHeadImage, map, new UntilHttp.CallBack() {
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
        // Every activity result, whatever its request code, is passed on to the
        // SimpleRxGalleryFinal singleton after the base class handles it.
        SimpleRxGalleryFinal.get().onActivityResult(requestCode, resultCode, data);
    }
}
