/*
 * Shows the user's referrer: name, mobile, avatar, WeChat QR code and WeChat number, fetched again
 * from GET_TJRUSER_INFO on each resume. The copy button puts the displayed WeChat number on the
 * clipboard.
 */
package com.garreza.thin.view.activity.myinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garreza.thin.R;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.ActivityMyReferBinding;
import com.garreza.thin.entity.MyReferInfoEntity;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 推荐人
 */
public class MyReferActivity extends BaseActivity {
    private ActivityMyReferBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_my_refer);
        binding.titleBar.setCenterText("推荐人");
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
        tag = "refer";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume keeps the referrer details current whenever the screen comes
        // back to the front.
        getData();
    }

    private void getData() {
        // The request carries no parameters of its own.
        Map<String, String> map = new HashMap<>();
        HttpPost(ConstanUrl.GET_TJRUSER_INFO, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String result, String data) {
                Gson gson = new Gson();
                MyReferInfoEntity entity = gson.fromJson(data, MyReferInfoEntity.class);
                binding.tvUserName.setText(entity.getResult().getUserName());
                binding.tvNumber.setText(entity.getResult().getUserMobile());
                // A missing referrer avatar falls back to the default head image instead of
                // calling LoadImage with an empty URL.
                if (TextUtils.isEmpty(entity.getResult().getHeadImg())) {
                    binding.imgHeader.setImageResource(R.mipmap.lw_head_default);
                } else {
                    LoadImage(binding.imgHeader, "" + entity.getResult().getHeadImg());
                }
                // Exactly one of viewEmpty and viewHas is visible. The QR image is loaded only
                // when a URL is present.
                if (TextUtils.isEmpty(entity.getResult().getWechatEwmUrl())) {
                    binding.viewEmpty.setVisibility(View.VISIBLE);
                    binding.viewHas.setVisibility(View.GONE);
                } else {
                    binding.viewEmpty.setVisibility(View.GONE);
                    binding.viewHas.setVisibility(View.VISIBLE);
                    LoadImage(binding.ivCode, "" + entity.getResult().getWechatEwmUrl());
                }
                // With no WeChat number the text is cleared and the copy button hidden, so copying
                // can only be triggered while a number is shown.
                if (TextUtils.isEmpty(entity.getResult().getWechatNumber())){
                    binding.tvWxNumber.setText("");
                    binding.tvCopy.setVisibility(View.GONE);
                }else {
                    binding.tvWxNumber.setText(entity.getResult().getWechatNumber());
                    binding.tvCopy.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String error, String errorCode) {
                Toast(error);
            }
        });
    }

    private void initClick(){
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies whatever tvWxNumber shows at tap time, which is the number from the last
                // successful getData, under the clip label "text".
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("text", binding.tvWxNumber.getText().toString()));
                Toast("微信号已复制");
            }
        });
    }
}
