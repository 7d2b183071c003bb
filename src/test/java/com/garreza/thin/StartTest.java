/*
 * Tests of the first-launch flow: the agreement dialog on FirstActivity, the guide pages of
 * WelcomeActivity, and the choice between login and home. Both tests clear the OkGo client first.
 * Afterwards, its cookie jar shows whether the user's answer set up networking. The checks rely on
 * AppTestBase helpers and on the main_agreement flag kept in UntilSP.
 */
package com.garreza.thin;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.garreza.thin.tool.base.UntilSP;
import com.garreza.thin.view.activity.FirstActivity;
import com.garreza.thin.view.activity.HomeMainActivity;
import com.garreza.thin.view.activity.WelcomeActivity;
import com.garreza.thin.view.activity.login.LoginMainActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;

import org.junit.Test;

import okhttp3.CookieJar;

public class StartTest extends AppTestBase {
    @Test
    public void agreeOpensGuideThenHome() {
        // Cleared so that the cookie-jar check after agreeing shows whether agreeing installed a
        // client with a CookieJarImpl.
        OkGo.getInstance().setOkHttpClient(null);
        Activity first = start(FirstActivity.class, null);
        Dialog agreement = dialog();
        assertNotNull(find(agreement.getWindow().getDecorView(), "用户协议与隐私政策"));
        // Nothing has been launched while the dialog is still open.
        assertNull(next());
        click(agreement.getWindow().getDecorView(), "同意");
        assertTrue(UntilSP.getInstance().getBoolean("main_agreement", false));
        assertTrue(OkGo.getInstance().getOkHttpClient().cookieJar() instanceof CookieJarImpl);
        assertTrue(first.isFinishing());
        Activity guide = follow(first);
        assertEquals(WelcomeActivity.class, guide.getClass());

        View info = guide.findViewById(R.id.info);
        // The guide's info button is not shown at first; the pager is then moved to page index 2
        // before the click.
        assertFalse(info.isShown());
        ((ViewPager) guide.findViewById(R.id.viewpage)).setCurrentItem(2);
        info.performClick();
        // With no user logged in, the button opens login and closes the guide.
        assertEquals(LoginMainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // After logging in, the same button opens HomeMainActivity instead.
        login("13800000001");
        info.performClick();
        assertEquals(HomeMainActivity.class.getName(), next().getComponent().getClassName());

        // On a second launch, dialog() still returns the earlier dialog, so no new agreement was
        // shown, and the app goes straight to home.
        start(FirstActivity.class, null);
        assertSame(agreement, dialog());
        assertEquals(HomeMainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void refuseClosesWithoutInit() {
        OkGo.getInstance().setOkHttpClient(null);
        Activity first = start(FirstActivity.class, null);
        click(dialog().getWindow().getDecorView(), "不同意");
        assertTrue(first.isFinishing());
        assertNull(next());
        assertFalse(UntilSP.getInstance().getBoolean("main_agreement", false));
        // The client still has OkHttp's default NO_COOKIES jar, so refusing skipped the networking
        // setup.
        assertSame(CookieJar.NO_COOKIES, OkGo.getInstance().getOkHttpClient().cookieJar());
    }
}
