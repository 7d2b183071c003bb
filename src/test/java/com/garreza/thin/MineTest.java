/*
 * Checks the Mine tab, MyFragment inside HomeMainActivity, for three server users: its header
 * badge, counters and tool grid, and the pages its entries open. mine() logs in, opens home,
 * switches to the tab and waits for the user's name; state() packs the tab into one string so that
 * a single assert compares all of it. Intents are taken from the application's shadow, which also
 * records starts made from the fragment.
 */
package com.garreza.thin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.activity.HomeMainActivity;
import com.garreza.thin.view.activity.WebViewActivity;
import com.garreza.thin.view.activity.myinfo.MyInfoActivity;
import com.garreza.thin.view.activity.myinfo.MyReferActivity;
import com.garreza.thin.view.activity.setting.SettingActivity;
import com.garreza.thin.view.fragment.home.MyFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


public class MineTest extends AppTestBase {
    /**
     * Waits until view_mine has a click listener, since a click made earlier would do nothing.
     */
    private View mine(String mobile, String name) {
        login(mobile);
        HomeMainActivity home = start(HomeMainActivity.class, null);
        waitFor(() -> home.findViewById(R.id.view_mine).hasOnClickListeners());
        home.findViewById(R.id.view_mine).performClick();
        View my = null;
        // The tab is a platform android.app.Fragment, found among the activity's fragments by
        // type.
        for (Fragment f : home.getFragmentManager().getFragments()) if (f instanceof MyFragment) my = f.getView();
        assertTrue(my.isShown());
        View root = my;
        waitFor(() -> name.contentEquals(((TextView) root.findViewById(R.id.tv_user_name)).getText()));
        return my;
    }

    /**
     * Builds "badge counters tools": the badge's drawable resource id or -1 when hidden, then
     * tv_msg_num, tv_dfk, tv_dfh, tv_dsh, tv_ywc and tv_sh as their text or "-" when not visible,
     * then the tool count.
     */
    private static String state(View my) {
        StringBuilder s = new StringBuilder();
        ImageView badge = my.findViewById(R.id.iv_identify);
        // getCreatedFromResId tells which mipmap the badge drawable was loaded from.
        s.append(badge.getVisibility() == View.VISIBLE ? shadowOf(badge.getDrawable()).getCreatedFromResId() : -1);
        for (int id : new int[]{R.id.tv_msg_num, R.id.tv_dfk, R.id.tv_dfh, R.id.tv_dsh, R.id.tv_ywc, R.id.tv_sh}) {
            TextView tv = my.findViewById(id);
            s.append(' ').append(tv.getVisibility() == View.VISIBLE ? tv.getText() : "-");
        }
        return s.append(' ').append(((ViewGroup) my.findViewById(R.id.rv_tool)).getChildCount()).toString();
    }

    @Test
    public void headerBadgeCountersAndTools() {
        View my = mine("13800000001", "张晓");
        // For the first user: label_ck badge, message count 3, tv_dfk 1, tv_dfh hidden, tv_dsh 2,
        // tv_ywc 5, tv_sh hidden, and 8 tools.
        assertEquals(R.mipmap.label_ck + " 3 1 - 2 5 - 8", state(my));
        // Pull to refresh as another user: the offline VIP badge wins over vipType.
        login("13800000002");
        ((SmartRefreshLayout) my.findViewById(R.id.swp)).autoRefresh();
        waitFor(() -> "李然".contentEquals(((TextView) my.findViewById(R.id.tv_user_name)).getText()));
        assertEquals(R.mipmap.offline_vip_2 + " - - 1 - 2 1 8", state(my));
        login("13800000003");
        ((SmartRefreshLayout) my.findViewById(R.id.swp)).autoRefresh();
        waitFor(() -> "王芳".contentEquals(((TextView) my.findViewById(R.id.tv_user_name)).getText()));
        // The third user has no badge, only one message and 4 tools.
        assertEquals("-1 1 - - - - - 4", state(my));
    }

    private static Intent open(View v) {
        v.performClick();
        // Clicks and pops the newest started intent, so each call sees only its own start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String target(View my, int id) {
        Intent i = open(my.findViewById(id));
        // getShortClassName drops the package, leaving a leading dot.
        return i.getComponent().getShortClassName() + " " + i.getStringExtra("url");
    }

    @Test
    public void entriesOpenTheirPages() {
        View my = mine("13800000001", "张晓");
        assertEquals(SettingActivity.class.getName(), open(my.findViewById(R.id.iv_setting)).getComponent().getClassName());
        assertEquals(MyInfoActivity.class.getName(), open(my.findViewById(R.id.img_header)).getComponent().getClassName());
        assertEquals(MyReferActivity.class.getName(), open(my.findViewById(R.id.iv_refre)).getComponent().getClassName());
        // Builds the same short class name as target() returns, followed by the web page base.
        String web = WebViewActivity.class.getName().replace("com.garreza.thin", "") + " https://h5.mall.example/index.html#/";
        assertEquals(web + "notice/home", target(my, R.id.iv_msg));
        // The five order entries open the order list with types 0 to 4 in this order.
        int[] orders = {R.id.tv_look_more, R.id.view_dfk, R.id.view_dfh, R.id.view_dsh, R.id.view_ywc};
        for (int type = 0; type < orders.length; type++) {
            assertEquals(web + "orders/orderList?type=" + type, target(my, orders[type]));
        }
        ViewGroup tools = my.findViewById(R.id.rv_tool);
        Intent service = open(tools.getChildAt(0));
        assertEquals("https://h5.mall.example/index.html#/kefu/kefu", service.getStringExtra("url"));
        Intent workbench = open(tools.getChildAt(3));
        assertEquals("https://h5.mall.example/index.html#/workbench/home", workbench.getStringExtra("url"));
        // Only the workbench entry is checked for hiding the web page header.
        assertTrue(workbench.getBooleanExtra("isHideHead", false));
        Intent activity = open(tools.getChildAt(7));
        assertEquals("https://h5.mall.example/index.html#/activity", activity.getStringExtra("url"));
        // The activity entry also passes a page title.
        assertEquals("会员活动", activity.getStringExtra("title"));
    }
}
