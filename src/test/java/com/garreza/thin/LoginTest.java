/*
 * Covers SMS-code login in LoginMainActivity, its input checks, and logging out and deleting the
 * account from SettingActivity. sendCode and logIn fill the fields and press the buttons; the real
 * code is read back with server.lastCode, so each login first waits for the server to have issued
 * one. Outcomes are checked through UntilUser state, toasts, finishing screens and the intents
 * they start.
 */
package com.garreza.thin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.activity.HomeMainActivity;
import com.garreza.thin.view.activity.login.LoginMainActivity;
import com.garreza.thin.view.activity.setting.SettingActivity;

import org.junit.Test;

public class LoginTest extends AppTestBase {
    private void sendCode(Activity login, String mobile) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        login.findViewById(R.id.btn_code).performClick();
    }

    private void logIn(Activity login, String code) {
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void loginFromMineTab() {
        HomeMainActivity home = start(HomeMainActivity.class, null);
        home.findViewById(R.id.view_mine).performClick();
        // Logged out, the mine tab starts the login screen, which follow() opens.
        Activity login = follow(home);
        assertTrue(login instanceof LoginMainActivity);
        // Marked as not the task root, so after login it only finishes and returns to home instead
        // of starting a new home screen.
        shadowOf(login).setIsTaskRoot(false);
        sendCode(login, "13800000001");
        waitFor(() -> server.lastCode("13800000001") != null);
        logIn(login, server.lastCode("13800000001"));
        waitFor(login::isFinishing);
        assertTrue(UntilUser.isLogin(home, false));
        assertEquals("张晓", UntilUser.getInfo().getUserInfo().getRealname());
        // "LOGIN" refreshes the Mine tab of the home screen below.
        TextView name = home.findViewById(R.id.tv_user_name);
        // The name is awaited because the tab updates through the login event, not directly.
        waitFor(() -> "张晓".contentEquals(name.getText()));
    }

    @Test
    public void codeRules() {
        Activity login = start(LoginMainActivity.class, null);
        // Ten digits, and eleven digits not starting with 1, are both rejected with the same
        // toast.
        for (String bad : new String[]{"1380000000", "23800000001"}) {
            sendCode(login, bad);
            assertEquals("请输入正确的手机号码", toast());
        }
        sendCode(login, "13800000009");
        waitFor(() -> server.lastCode("13800000009") != null);
        logIn(login, "");
        assertEquals("请输入验证码", toast());
        // Chooses a code that surely differs from the issued one.
        logIn(login, server.lastCode("13800000009").equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(toast()));
        // A wrong code leaves the user logged out and the login screen open.
        assertTrue(!UntilUser.isLogin(login, false) && !login.isFinishing());
    }

    @Test
    public void logoutThenLoginAndDestroy() {
        login("13800000001");
        SettingActivity setting = start(SettingActivity.class, null);
        click(setting.getWindow().getDecorView(), "退出登录");
        // Both setting actions ask for confirmation in a dialog first.
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(() -> !UntilUser.isLogin(setting, false));
        assertEquals("退出登录成功", toast());
        assertTrue(setting.isFinishing());
        Activity login = follow(setting);
        assertTrue(login instanceof LoginMainActivity);
        // Nothing is left below the login screen, so logging in opens home.
        sendCode(login, "13800000001");
        waitFor(() -> server.lastCode("13800000001") != null);
        logIn(login, server.lastCode("13800000001"));
        waitFor(login::isFinishing);
        // With the login screen as root, a login starts HomeMainActivity.
        assertEquals(HomeMainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        login("13800000002");
        SettingActivity again = start(SettingActivity.class, null);
        click(again.getWindow().getDecorView(), "注销账号");
        click(dialog().getWindow().getDecorView(), "确定");
        // Deleting the account removes the user on the server, then clears the local login and
        // user info.
        waitFor(() -> server.user("13800000002") == null);
        waitFor(() -> !UntilUser.isLogin(again, false));
        assertEquals("注销成功", toast());
        assertNull(UntilUser.getInfo());
        assertTrue(follow(again) instanceof LoginMainActivity);
    }
}
