/*
 * Robolectric tests for the account screens, run against the fake server from AppTestBase. Each
 * test logs in a seeded mobile number, drives screens with clicks and typing, and waits on
 * asynchronous results. It then checks views, toasts and the server's stored user fields. The
 * inherited helpers handle starting and following activities, reading text, typing, clicking
 * dialog items and the last toast.
 */
package com.garreza.thin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.activity.myinfo.MyInfoActivity;
import com.garreza.thin.view.activity.myinfo.MyReferActivity;
import com.garreza.thin.view.activity.myinfo.WxCodeActivity;
import com.garreza.thin.view.activity.myinfo.WxNumberActivity;
import com.garreza.thin.view.activity.password.AlterLoginPasswordActivity;
import com.garreza.thin.view.activity.password.LoginPasswordCheckCodeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AccountTest extends AppTestBase {
    /**
     * Reads the server's current record, so asserts see what the app actually sent.
     */
    private JsonObject info(String mobile) {
        return server.user(mobile).getAsJsonObject("userInfo");
    }

    /**
     * Waiting for the name confirms the profile request has finished before the test starts
     * clicking.
     */
    private MyInfoActivity myInfo(String mobile, String name) {
        login(mobile);
        MyInfoActivity info = start(MyInfoActivity.class, null);
        waitFor(() -> name.equals(text(info, R.id.tv_name)));
        return info;
    }

    // Picks a small PNG from the gallery through the screen's photo dialog.
    private static void pickImage(Activity activity, int button) throws IOException {
        // The permission is granted before the screen's photo button is clicked.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(button).performClick();
        click(dialog().getWindow().getDecorView(), "从相册选择");
        File png = new File(activity.getCacheDir(), "picked.png");
        // Writes an 8×8 PNG into the cache for the gallery result to point at.
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the pick the dialog started for result with RESULT_OK and a file Uri to that
        // PNG.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    @Test
    public void myInfoAndAvatar() throws IOException {
        MyInfoActivity info = myInfo("13800000001", "张晓");
        assertEquals("13800000001", text(info, R.id.tv_phone));
        // The password row is hidden for 13800000001; loginPasswordSet expects it visible for
        // 13800000002.
        assertEquals(View.GONE, info.findViewById(R.id.view_pass_set).getVisibility());
        pickImage(info, R.id.rel_image);
        // The upload is done once the server stores a files/ URL. The second wait checks that the
        // locally cached user info catches up to the same URL.
        waitFor(() -> info("13800000001").get("avatarImg").getAsString().startsWith(server.baseUrl() + "files/"));
        String url = info("13800000001").get("avatarImg").getAsString();
        waitFor(() -> url.equals(UntilUser.getInfo().getUserInfo().getAvatarImg()));
    }

    @Test
    public void nameAndMobile() {
        MyInfoActivity info = myInfo("13800000002", "李然");
        info.findViewById(R.id.rel_name).performClick();
        Activity name = follow(info);
        assertEquals("李然", text(name, R.id.et_name));
        // A space-only name is rejected with "请输入姓名", so the screen checks trimmed input.
        type(name, R.id.et_name, " ");
        name.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入姓名", toast());
        type(name, R.id.et_name, "李然然");
        name.findViewById(R.id.btn_sure).performClick();
        waitFor(name::isFinishing);
        assertEquals("李然然", info("13800000002").get("realname").getAsString());

        info.findViewById(R.id.rel_phone).performClick();
        Activity mobile = follow(info);
        type(mobile, R.id.et_phone, "13900000009");
        mobile.findViewById(R.id.btn_code).performClick();
        // The wrong code is typed only after the server has issued a code for the new number.
        waitFor(() -> server.lastCode("13900000009") != null);
        type(mobile, R.id.et_code, "x");
        mobile.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        type(mobile, R.id.et_code, server.lastCode("13900000009"));
        mobile.findViewById(R.id.btn_sure).performClick();
        waitFor(mobile::isFinishing);
        // After the change, the same record, with the name set earlier in this test, is found
        // under the new number.
        assertEquals("李然然", info("13900000009").get("realname").getAsString());
    }

    @Test
    public void loginPasswordSet() {
        MyInfoActivity info = myInfo("13800000002", "李然");
        assertEquals(View.VISIBLE, info.findViewById(R.id.view_pass_set).getVisibility());
        info.findViewById(R.id.rel_pass).performClick();
        Activity check = follow(info);
        assertTrue(check instanceof LoginPasswordCheckCodeActivity);
        assertEquals("13800000002", text(check, R.id.et_phone));
        check.findViewById(R.id.btn_code).performClick();
        waitFor(() -> server.lastCode("13800000002") != null);
        type(check, R.id.et_code1, "x");
        check.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        type(check, R.id.et_code1, server.lastCode("13800000002"));
        check.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        Activity set = follow(check);
        assertTrue(set instanceof AlterLoginPasswordActivity);
        // Each row gives the password, its repeat and the expected toast: empty, shorter than 6,
        // and mismatched.
        String[][] bad = {{"", "", "请输入密码"}, {"12345", "12345", "密码长度不能少于6位"}, {"123456", "123457", "两次输入的密码不一致"}};
        for (String[] b : bad) {
            type(set, R.id.et_password, b[0]);
            type(set, R.id.et_password_again, b[1]);
            set.findViewById(R.id.btn_sure).performClick();
            assertEquals(b[2], toast());
        }
        // After the three rejected tries, the stored password is still empty, so none of them
        // reached the server.
        assertEquals("", info("13800000002").get("loginPwd").getAsString());
        // et_password still holds "123456" from the last row, so only the repeat needs changing to
        // match.
        type(set, R.id.et_password_again, "123456");
        set.findViewById(R.id.btn_sure).performClick();
        waitFor(set::isFinishing);
        assertEquals("设置成功", toast());
        // Success also finishes the code-check screen underneath.
        assertTrue(check.isFinishing());
        // The server reports a set password as "******".
        assertEquals("******", info("13800000002").get("loginPwd").getAsString());
    }

    @Test
    public void referrer() {
        login("13800000001");
        MyReferActivity refer = start(MyReferActivity.class, null);
        waitFor(() -> "王芳".equals(text(refer, R.id.tv_user_name)));
        assertEquals("13800000003", text(refer, R.id.tv_number));
        assertEquals(View.VISIBLE, refer.findViewById(R.id.view_has).getVisibility());
        assertEquals("wangfang88", text(refer, R.id.tv_wx_number));
        refer.findViewById(R.id.tv_copy).performClick();
        assertEquals("微信号已复制", toast());
        ClipboardManager cm = (ClipboardManager) refer.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wangfang88", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // 13800000003 is the referrer of 13800000001 and has no referrer of its own.
        login("13800000003");
        start(MyReferActivity.class, null);
        waitFor(() -> "暂无推荐人".equals(toast()));
    }

    @Test
    public void wxCodeAndNumber() throws IOException {
        login("13800000002");
        WxCodeActivity code = start(WxCodeActivity.class, null);
        waitFor(() -> code.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
        assertEquals("设置微信二维码", text(code, R.id.tv_alter));
        pickImage(code, R.id.tv_alter);
        waitFor(() -> "修改微信二维码".equals(text(code, R.id.tv_alter)));
        assertTrue(info("13800000002").get("wxEwm").getAsString().startsWith(server.baseUrl() + "files/"));

        WxNumberActivity number = start(WxNumberActivity.class, null);
        // The confirm button starts disabled while the field is empty; "lr_wx" later enables it.
        assertFalse(number.findViewById(R.id.btn_sure).isEnabled());
        // Whitespace-only input is rejected with "请输入微信号".
        type(number, R.id.et_text, "  ");
        number.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入微信号", toast());
        type(number, R.id.et_text, "lr_wx");
        assertTrue(number.findViewById(R.id.btn_sure).isEnabled());
        number.findViewById(R.id.btn_sure).performClick();
        waitFor(number::isFinishing);
        assertEquals("lr_wx", info("13800000002").get("wxNumber").getAsString());
    }
}
