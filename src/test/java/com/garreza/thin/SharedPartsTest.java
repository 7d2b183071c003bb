/*
 * Tests shared parts of the app. `MyApplication` keeps a stack of open screens that can be
 * finished by tag, by count or all together, and `JumpHelper` routes a link type to a screen or to
 * a home page. `FormatUtils` formats money, discounts, decimal input and ID numbers, and validates
 * phone numbers. Each test drives these entry points directly and checks the screens started or
 * finished and the strings returned.
 */
package com.garreza.thin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;

import androidx.viewpager.widget.ViewPager;

import com.garreza.thin.helper.JumpHelper;
import com.garreza.thin.tool.FormatUtils;
import com.garreza.thin.view.activity.HomeMainActivity;
import com.garreza.thin.view.activity.WebViewActivity;
import com.garreza.thin.view.activity.category.CategoryActivity;
import com.garreza.thin.view.activity.category.CommodityDetailsActivity;
import com.garreza.thin.view.activity.login.LoginMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class SharedPartsTest extends AppTestBase {
    private static Activity login() {
        return start(LoginMainActivity.class, null);
    }

    @Test
    public void screenStack() {
        Activity home = start(HomeMainActivity.class, null), x = login();
        WebViewActivity web = start(WebViewActivity.class, new Intent().putExtra("url", "about:blank"));
        web.tag = "web";
        // The stack is now home, x, web (tagged "web"), a and b, in start order.
        Activity a = login(), b = login();
        MyApplication app = MyApplication.getInstance();
        // `findActivity` finishes only the screens started after the tagged one and runs a script
        // call on its web view. Here a and b finish, while web, x and home stay.
        app.findActivity("web", "{\"method\":\"refreshCart\",\"params\":\"1\"}");
        assertTrue(a.isFinishing() && b.isFinishing());
        assertFalse(web.isFinishing() || x.isFinishing() || home.isFinishing());
        assertTrue(shadowOf(web.binding.webview).getLastEvaluatedJavascript().contains("refreshCart"));

        Activity c = login(), d = login();
        // The count form finishes that many of the latest screens: 1 ends d but not c.
        app.finishActivity(1);
        assertTrue(d.isFinishing());
        assertFalse(c.isFinishing());
        // Finishing by tag ends the tagged screen and the ones started after it, here web and c,
        // but not x before it.
        app.finishActivity("web");
        assertTrue(c.isFinishing() && web.isFinishing());
        assertFalse(x.isFinishing());
        // With no tag match, x is finished while home stays running.
        app.findActivity("none", "");
        assertTrue(x.isFinishing());
        // A count of 99, larger than what is left, still leaves home running. Only `exit` finishes
        // it.
        app.finishActivity(99);
        assertFalse(home.isFinishing());
        app.exit();
        assertTrue(home.isFinishing());
    }

    @Test
    public void jumpByBtype() {
        HomeMainActivity home = start(HomeMainActivity.class, null);
        ShadowLooper.idleMainLooper();
        // The third argument picks the target: 1 opens product details with the given id, 2 a web
        // page with URL and title, 3 a category with id and name. An unknown value such as 9
        // starts nothing.
        JumpHelper.jumpActivity(home, 0, 1, "7", "杯");
        Intent i = next();
        assertEquals(CommodityDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("7", i.getStringExtra("id"));
        JumpHelper.jumpActivity(home, 1, 2, "https://a.example/", "活动");
        i = next();
        assertEquals(WebViewActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("https://a.example/活动", i.getStringExtra("url") + i.getStringExtra("title"));
        JumpHelper.jumpActivity(home, 2, 3, "12", "面膜");
        i = next();
        assertEquals(CategoryActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("12面膜", i.getStringExtra("categoryId") + i.getStringExtra("categoryName"));
        JumpHelper.jumpActivity(home, 2, 9, "1", "");
        assertNull(next());

        ViewPager pager = home.findViewById(R.id.viewpager);
        // Type 4 switches the home pager to the page whose index is the given id. For "3" the
        // pager stays at 2 and the login screen starts instead, with no user logged in here.
        JumpHelper.jumpActivity(home, 0, 4, "2", "");
        assertEquals(2, pager.getCurrentItem());
        JumpHelper.jumpActivity(home, 0, 4, "3", "");
        assertEquals(2, pager.getCurrentItem());
        assertEquals(LoginMainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void formatRules() {
        // Money is rounded half up to two places, so 0.125 becomes "0.13", and null becomes
        // "0.00". The string form parses a number, and an empty string gives 0.
        assertEquals("0.13 3.00 0.00", FormatUtils.getMoney(0.125) + " " + FormatUtils.getMoney(3d) + " " + FormatUtils.getMoney((Double) null));
        assertEquals(12.5, FormatUtils.getMoney("12.5"), 0);
        assertEquals(0, FormatUtils.getMoney(""), 0);
        // 9999 stays as it is, while larger amounts are divided by 10000 and truncated to two
        // places with trailing zeros dropped. For example, 123456 becomes 12.3456, shown as
        // "12.34万", and 120000 becomes "12万". A value that is not a number comes back unchanged.
        String[][] money = {{"9999", "9999"}, {"123456", "12.34万"}, {"12300", "1.23万"}, {"125000", "12.5万"}, {"120000", "12万"}, {"abc", "abc"}};
        for (String[] m : money) assertEquals(m[1], FormatUtils.handleMoney(m[0]));
        // A discount is multiplied by ten and shown without trailing zeros, so 0.85 gives "8.5"
        // and 0.8 gives "8". Null gives "0".
        assertEquals("8.5 8 0", FormatUtils.getDiscountDiaplay(0.85) + " " + FormatUtils.getDiscountDiaplay(0.8) + " " + FormatUtils.getDiscountDiaplay(null));
        assertTrue(FormatUtils.isMobilePhone("13800000000"));
        // Only 11 plain digits starting with 1 pass, so ten digits, a leading 2, a country code
        // and spaces all fail.
        for (String bad : new String[]{"1380000000", "23800000000", "+8613800000000", "138 0000 0000"}) assertFalse(bad, FormatUtils.isMobilePhone(bad));
        // Input is cut to two decimals in place, so "1.234" becomes "1.23". Text that starts with
        // the point, such as ".123", is left as typed.
        String[][] digits = {{"1.234", "1.23"}, {"12", "12"}, {".123", ".123"}, {"1.2", "1.2"}};
        for (String[] d : digits) {
            SpannableStringBuilder text = new SpannableStringBuilder(d[0]);
            FormatUtils.decimalDigits(text);
            assertEquals(d[1], text.toString());
        }
        // An 18-character ID keeps its first 6 and last 4 characters, with 8 stars between. A
        // short or null value gives an empty string.
        assertEquals("110101********1234", FormatUtils.hideId("110101199001011234"));
        assertEquals("", FormatUtils.hideId("12345") + FormatUtils.hideId(null));
    }
}
