/*
 * Tests of the settings screen and the pay-password and app-update screens it leads to. `dots`
 * checks that the four red-dot indicators all share one visibility, and `open` taps a row and
 * returns the intent it starts. `setPayPassword` runs the shared code-then-password flow that both
 * the set and change paths use. The tests cover the indicators and cache size, the about pages and
 * version comparison against the server, and pay-password input rules. They also cover downloading
 * the update package and removing it when the update screen is destroyed.
 */
package com.garreza.thin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.bumptech.glide.Glide;
import com.garreza.thin.view.activity.UpdataAppAcitivity;
import com.garreza.thin.view.activity.password.AlterPayPasswordActivity;
import com.garreza.thin.view.activity.password.PayPasswordCheckCodeActivity;
import com.garreza.thin.view.activity.password.PayPasswordOperateActivity;
import com.garreza.thin.view.activity.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

public class SettingTest extends AppTestBase {
    /**
     * These are the four red-dot indicators that `dots` checks together.
     */
    private static final int[] DOTS = {R.id.iv_info_point, R.id.iv_account_point, R.id.iv_wx_code_point, R.id.iv_wx_number_point};

    private static boolean dots(Activity a, int visibility) {
        // Returns false at the first indicator whose visibility differs, so true means all four
        // match.
        for (int id : DOTS) if (a.findViewById(id).getVisibility() != visibility) return false;
        return true;
    }

    private static Intent open(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void dotsCacheAndPages() throws Exception {
        login("13800000002");
        // 1536 bytes in Glide's photo cache directory give the shown size "1.5KB" (1536 / 1024 =
        // 1.5).
        Files.write(new File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "img").toPath(), new byte[1536]);
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity setting = controller.get();
        waitFor(() -> dots(setting, View.VISIBLE) && "1.5KB".equals(text(setting, R.id.tv_ce)));
        // After switching to a user who needs no dots, a pause and resume reloads the screen and
        // hides all four.
        login("13800000001");
        controller.pause().resume();
        waitFor(() -> dots(setting, View.GONE));

        // Confirming the clear prompt sets the label to `暂无缓存` and leaves the cache directory
        // empty.
        setting.findViewById(R.id.rl_clearCe).performClick();
        click(dialog().getWindow().getDecorView(), "确定");
        assertEquals("暂无缓存", text(setting, R.id.tv_ce));
        assertEquals(0, Glide.getPhotoCacheDir(setting).list().length);

        String about = "https://h5.app.example/index.html#/about/";
        // The three pages share one prefix and differ only in their last path segment.
        assertEquals(about + "about", open(setting, R.id.rl_about_us).getStringExtra("url"));
        assertEquals(about + "service", open(setting, R.id.rl_user_service).getStringExtra("url"));
        assertEquals(about + "privacy", open(setting, R.id.rl_privacy).getStringExtra("url"));
    }

    @Test
    public void versionCheck() {
        login("13800000001");
        SettingActivity setting = start(SettingActivity.class, null);
        assertEquals("v1.0.3", text(setting, R.id.tv_version));
        setting.findViewById(R.id.rl_version).performClick();
        // The server offers 1.0.4, which is newer than 1.0.3, so the update dialog opens. `立即更新`
        // then starts the update screen.
        waitFor(() -> dialog() != null && dialog().isShowing());
        assertTrue(find(dialog().getWindow().getDecorView(), "V1.0.4") != null);
        click(dialog().getWindow().getDecorView(), "立即更新");
        assertTrue(follow(setting) instanceof UpdataAppAcitivity);
        // When the server's version equals the installed one, the result is the toast `版本已是最新` and
        // no dialog.
        server.setNewVersion("1.0.3");
        setting.findViewById(R.id.rl_version).performClick();
        waitFor(() -> "版本已是最新".equals(toast()));
        // Compared part by part: 1.1 is newer than 1.0.3.
        server.setNewVersion("1.1");
        setting.findViewById(R.id.rl_version).performClick();
        waitFor(() -> dialog().isShowing() && find(dialog().getWindow().getDecorView(), "V1.1") != null);
    }

    // Code, check and a new pay password, as typed on the check-code screen and the one it opens.
    private Activity setPayPassword(Activity check, String mobile) {
        check.findViewById(R.id.btn_code).performClick();
        // Requesting a code makes the server record it for this number and starts a countdown on
        // the button, which shows "60s" and is disabled meanwhile.
        waitFor(() -> server.lastCode(mobile) != null && text(check, R.id.btn_code).equals("60s"));
        assertFalse(check.findViewById(R.id.btn_code).isEnabled());
        type(check, R.id.et_code1, server.lastCode(mobile));
        check.findViewById(R.id.btn_sure).performClick();
        // Confirming the code is checked by the server first, so the test waits until the next
        // screen has been started.
        waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        Activity alter = follow(check);
        assertTrue(alter instanceof AlterPayPasswordActivity);
        type(alter, R.id.et_password, "123456");
        type(alter, R.id.et_password_again, "123456");
        alter.findViewById(R.id.btn_sure).performClick();
        // Saving a valid pair of passwords finishes the password screen, and the helper returns it
        // once it is finishing.
        waitFor(alter::isFinishing);
        return alter;
    }

    @Test
    public void payPassword() {
        login("13800000002");
        // Until the settings have loaded (here the request fails) the entry does nothing.
        System.setProperty("thin.api.host", server.baseUrl() + "none/");
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity setting = controller.get();
        waitFor(() -> "接口不存在".equals(toast()));
        // The failed request left the screen without settings, so tapping the entry starts
        // nothing.
        setting.findViewById(R.id.rl_account_setting).performClick();
        assertNull(shadowOf(setting).getNextStartedActivity());
        System.setProperty("thin.api.host", server.baseUrl());
        // With the host restored, a pause and resume reloads the settings, and this user, who has
        // no pay password yet, sees all dots.
        controller.pause().resume();
        waitFor(() -> dots(setting, View.VISIBLE));
        setting.findViewById(R.id.rl_account_setting).performClick();
        Activity check = follow(setting);
        assertTrue(check instanceof PayPasswordCheckCodeActivity);
        // Type 0 marks first-time setup. The phone field is filled from the logged-in user, and
        // the confirm button stays disabled until a code is typed.
        assertEquals(0, check.getIntent().getIntExtra("type", -1));
        assertEquals("13800000002", text(check, R.id.et_phone));
        assertFalse(check.findViewById(R.id.btn_sure).isEnabled());
        type(check, R.id.et_code1, "x");
        check.findViewById(R.id.btn_sure).performClick();
        // A wrong code is rejected by the server with the toast `验证码错误`, and the screen stays
        // open.
        waitFor(() -> "验证码错误".equals(toast()));
        setPayPassword(check, "13800000002");
        assertEquals("******", server.user("13800000002").get("payPwd").getAsString());
        // Finishing the password screen also finishes the code screen that opened it.
        assertTrue(check.isFinishing());

        // Now a pay password exists: the entry opens the menu, and saving closes it too.
        controller.pause().resume();
        waitFor(() -> setting.findViewById(R.id.iv_account_point).getVisibility() == View.GONE);
        setting.findViewById(R.id.rl_account_setting).performClick();
        Activity operate = follow(setting);
        assertTrue(operate instanceof PayPasswordOperateActivity);
        operate.findViewById(R.id.tv_alter_password).performClick();
        Activity change = follow(operate);
        // The change path opens the code screen with type 1 and then runs the same
        // code-then-password flow.
        assertEquals(1, change.getIntent().getIntExtra("type", -1));
        setPayPassword(change, "13800000002");
        assertTrue(change.isFinishing() && operate.isFinishing());
    }

    @Test
    public void payPasswordRules() {
        login("13800000001");
        Activity alter = start(AlterPayPasswordActivity.class, null);
        // Five digits fail the six-digit rule, and a matching length with different digits fails
        // the match check. Each failure shows its own toast and leaves the screen open.
        String[][] bad = {{"12345", "12345", "请输入6位数字支付密码"}, {"123456", "654321", "两次输入的密码不一致"}};
        for (String[] b : bad) {
            type(alter, R.id.et_password, b[0]);
            type(alter, R.id.et_password_again, b[1]);
            alter.findViewById(R.id.btn_sure).performClick();
            assertEquals(b[2], toast());
        }
        assertFalse(alter.isFinishing());
    }

    @Test
    public void updateDownloadsPackage() throws Exception {
        // Reading storage permission is granted before the update screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<UpdataAppAcitivity> controller = Robolectric.buildActivity(UpdataAppAcitivity.class).setup();
        UpdataAppAcitivity update = controller.get();
        waitFor(() -> "1.0.4".equals(text(update, R.id.tv_new2)));
        assertEquals("1.0.3", text(update, R.id.tv_now2));
        // The release notes from the server are shown one per line.
        assertEquals("修复已知问题\n首页加载更快\n素材广场支持分享计数\n", text(update, R.id.listview));
        update.findViewById(R.id.btn_ok).performClick();
        View box = dialog().getWindow().getDecorView();
        // Tapping the update button opens a progress dialog, which reads `下载完成` once the package
        // is written.
        waitFor(() -> find(box, "下载完成") != null);
        File apk = new File(Environment.getExternalStorageDirectory(), "Android/data/com.garreza.thin/upApk.apk");
        // The downloaded file holds the exact bytes the server sent.
        assertEquals("stand-in package", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        controller.destroy();
        // Destroying the update screen deletes the downloaded file.
        assertFalse(apk.exists());
    }
}
