/*
 * Shows the installed app version beside the newest one reported by the check_version endpoint,
 * lists the update notes and offers three ways to act on the result. getData posts the request
 * and, only in its success callback, fills the screen, enables both buttons, wires the click
 * listeners and hands the download URL to the shared dialog builder. A pull-to-refresh gesture
 * repeats the same request. The btnOk path asks for storage permission first; PermissionGen routes
 * the answer to request code 8 back into the annotated methods below. onDestroy deletes upApk.apk
 * from the app's external data folder.
 */
package com.garreza.thin.view.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garreza.thin.R;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.ActivityUpdataAppBinding;
import com.garreza.thin.entity.EditionEntity;
import com.garreza.thin.tool.FormatUtils;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.tool.base.UntilPackage;
import com.garreza.thin.tool.base.UntilSP;
import com.garreza.thin.tool.base.UntilToast;
import com.garreza.thin.view.base.BaseActivity;
import com.garreza.thin.view.dialog.DialogUpdata;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class UpdataAppAcitivity extends BaseActivity {
    private ActivityUpdataAppBinding binding;
    /**
     * Holds the last parsed response; the click listeners read its URL when clicked, so a refresh
     * changes where they point.
     */
    private EditionEntity editionEntity;
    /**
     * Created once in onCreate and shared by the btnOk listener and the permission-success
     * callback, so both show a dialog built with the same URL.
     */
    DialogUpdata.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        builder = new DialogUpdata.Builder(context);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_updata_app);
        binding.titleBar.setCenterText("版本更新");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only pull-down refresh is used; loading more would have nothing to page through.
        binding.swipe.setEnableLoadMore(false);
        binding.swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh runs right after the request is issued, so the indicator does not
                // wait for the response.
                getData();
                binding.swipe.finishRefresh();
            }
        });
        // Both buttons are enabled only inside the success callback.
        getData();
    }

    @Override
    public void setTag() {
        tag = "updataApp";
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // Tells the server which platform to report a version for.
        map.put("device", "ANDROID");
        HttpPost(ConstanUrl.check_version, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String msg, String data) {
                // Gson maps the raw data string onto EditionEntity.
                editionEntity = new Gson().fromJson(data, EditionEntity.class);
                binding.ivImg.setImageResource(R.mipmap.logo);
                binding.tvNow2.setText(UntilPackage.getVersionName(context));
                binding.tvNew2.setText(editionEntity.getResult().getNewEdition());
                binding.btnOk.setEnabled(true);
                binding.btnOk2.setEnabled(true);
                binding.tvGx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(editionEntity.getResult().getUrl());
                        intent.setData(content_url);
                        context.startActivity(intent);
                    }
                });
                // A null or empty notes list shows the placeholder text instead of an empty view.
                if (editionEntity.getResult().getList() == null || editionEntity.getResult().getList().size() == 0) {
                    binding.listview.setText("暂无");
                } else {
                    // Each note is formatted by FormatUtils.getObject and put on its own line,
                    // e.g. two notes give "a\nb\n".
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < editionEntity.getResult().getList().size(); i++) {
                        stringBuffer.append(FormatUtils.getObject(editionEntity.getResult().getList().get(i)) + "\n");
                    }
                    binding.listview.setText(stringBuffer.toString());
                }
                binding.btnOk2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(editionEntity.getResult().getUrl());
                        intent.setData(content_url);
                        context.startActivity(intent);
                    }
                });
                // Each successful response sets these listeners again, replacing the previous ones
                // rather than stacking them.
                binding.btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                        public void onClick(View view) {
                            // Only READ_EXTERNAL_STORAGE is checked here, even though WRITE is
                            // requested alongside it below.
                            if (UntilPackage.isHasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                builder.create().show();
                            } else {
                                // The flag defaults to true and is cleared before the first
                                // request, so the system prompt is raised at most once; later
                                // clicks without permission only show the toast.
                                if (UntilSP.getInstance().getBoolean("permissions_request_storage", true)) {
                                    UntilSP.getInstance().setBoolean("permissions_request_storage", false);
                                    PermissionGen.with(context)
                                            .addRequestCode(8)
                                            .permissions(
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                                            .request();
                                } else {
                                    UntilToast.ShowToast("您暂无存储权限，请先去手机系统设置页面开启存储权限吧");
                                }
                                // This second flag works the same way, so INSTALL_PACKAGES is
                                // requested only on the first click that lacks storage permission.
                                if (UntilSP.getInstance().getBoolean("permissions_request_other", true)) {
                                    UntilSP.getInstance().setBoolean("permissions_request_other", false);
                                    PermissionGen.with(context)
                                            .addRequestCode(10)
                                            .permissions(
                                                    Manifest.permission.INSTALL_PACKAGES)
                                            .request();
                                }
                            }
                    }
                });
                // Runs on every successful response, so the dialog always carries the URL from the
                // latest check.
                builder.setUrl(editionEntity.getResult().getUrl());
            }

            @Override
            public void onError(String msg, String code) {
                Toast(msg);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards results to PermissionGen, which calls the method annotated with the matching
        // request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Runs when the code-8 storage request is granted, finishing the click that started it.
     */
    @PermissionSuccess(requestCode = 8)
    private void PermissionSuccess_EXTERNAL() {
        builder.create().show();
    }

    /**
     * Runs when the code-8 request is denied; the manual-update button still works without storage
     * access.
     */
    @PermissionFail(requestCode = 8)
    private void PermissionFail_EXTERNAL() {
        Toast("应用未获得文件读取权限，请打开权限或点击手动更新");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The path is rebuilt from the package name, so it matches the APK location used for this
        // app.
        File file = new File(Environment.getExternalStorageDirectory()+"/Android/data/"+context.getPackageName()+"/upApk.apk");
        file.delete();
    }
}
