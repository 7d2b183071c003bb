/*
 * Tests of the square tab on the home screen. The square fragment shows a banner and one child
 * page per category tab, and each page lists dates and a paged list of posts fetched from the test
 * server. The first test covers paging, date switching, dropping a stale reply and a reply with no
 * result. The second test covers sharing a post: nothing happens until the `com.tencent.mm`
 * package is installed, after which the post text is copied, that app is launched and the share
 * count rises on the server and in the row. The local `find` picks a fragment by type from a
 * fragment list.
 */
package com.garreza.thin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.view.activity.HomeMainActivity;
import com.lzy.okgo.OkGo;
import com.garreza.thin.view.fragment.SquareDetailFragment;
import com.garreza.thin.view.fragment.home.SquareFragment;

import org.junit.Test;

import java.util.List;

import okhttp3.Dispatcher;

public class SquareTest extends AppTestBase {
    @Test
    public void squareShowsBannerCategoriesDatesAndPagedPosts() {
        HomeMainActivity home = start(HomeMainActivity.class, new Intent());
        home.findViewById(R.id.view_square).performClick();
        SquareFragment square = (SquareFragment) find(home.getFragmentManager().getFragments(), SquareFragment.class);
        // There are two child fragments, one per category tab, and the test waits for both before
        // reading the first.
        waitFor(() -> square.getChildFragmentManager().getFragments().size() == 2);
        assertEquals(View.VISIBLE, square.binding.bannerHeader.getVisibility());
        assertEquals("每日爆款\n新品推荐\n", texts(square.binding.tabLayout));
        SquareDetailFragment page = (SquareDetailFragment) find(square.getChildFragmentManager().getFragments(), SquareDetailFragment.class);
        // The first page of posts for the first date holds 5 items.
        waitFor(() -> page.squareAdapter.getData().size() == 5);
        assertEquals("今日\n昨日\n", texts(page.getView().findViewById(R.id.rv_dates)));
        assertTrue(page.dates.get(0).isSelelct());

        // Loading more adds one post (6 in all), and a second load adds none, so 6 is the last
        // page.
        square.binding.refreshLayout.autoLoadMore();
        waitFor(() -> !square.binding.refreshLayout.isLoading());
        assertEquals(6, page.squareAdapter.getData().size());
        square.binding.refreshLayout.autoLoadMore();
        waitFor(() -> !square.binding.refreshLayout.isLoading());
        assertEquals(6, page.squareAdapter.getData().size());

        RecyclerView dates = page.getView().findViewById(R.id.rv_dates);
        // Tapping the second date selects it, clears the first and leaves a list with no posts for
        // that date.
        dates.getChildAt(1).performClick();
        waitFor(() -> page.squareAdapter.getData().isEmpty());
        assertTrue(page.dates.get(1).isSelelct() && !page.dates.get(0).isSelelct());
        dates.getChildAt(0).performClick();
        waitFor(() -> page.squareAdapter.getData().size() == 5);
        // Two quick taps: the second reply is for the page already shown and is dropped.
        dates.getChildAt(0).performClick();
        dates.getChildAt(0).performClick();
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Waiting until no calls are running or queued, and then idling the main looper, applies
        // any late reply before the count is checked.
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, page.squareAdapter.getData().size());

        // A reply with no result hides the banner and leaves no tabs.
        server.answer("api/friend/index", null);
        square.binding.refreshLayout.autoRefresh();
        waitFor(() -> square.binding.bannerHeader.getVisibility() == View.GONE && !square.binding.refreshLayout.isRefreshing());
        assertEquals("", texts(square.binding.tabLayout));
    }

    @Test
    public void shareCopiesSavesOpensWeChatAndCountsOnlyWhenInstalled() {
        HomeMainActivity home = start(HomeMainActivity.class, new Intent());
        SquareFragment square = (SquareFragment) find(home.getFragmentManager().getFragments(), SquareFragment.class);
        waitFor(() -> square.getChildFragmentManager().getFragments().size() == 2);
        SquareDetailFragment page = (SquareDetailFragment) find(square.getChildFragmentManager().getFragments(), SquareDetailFragment.class);
        waitFor(() -> page.squareAdapter.getData().size() == 5);
        RecyclerView posts = page.getView().findViewById(R.id.rv_model);
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);

        // The share button of the third post opens the share dialog.
        posts.getChildAt(2).findViewById(R.id.tv_share).performClick();
        Dialog share = dialog();
        // Before the package is installed, tapping its icon keeps the dialog open, copies nothing
        // and starts nothing.
        share.findViewById(R.id.iv_wx).performClick();
        assertTrue(share.isShowing());
        assertFalse(clip.hasPrimaryClip());
        assertNull(shadowOf(home).getNextStartedActivity());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(home.getPackageManager()).installPackage(weChat);
        share.findViewById(R.id.iv_wx).performClick();
        assertFalse(share.isShowing());
        // Once installed, the same tap closes the dialog and copies the post text to the
        // clipboard.
        assertEquals("丝绒口红新色上架", clip.getPrimaryClip().getItemAt(0).getText().toString());
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // Three insert statements are recorded on the content resolver before the launch.
        assertEquals(3, shadowOf(home.getContentResolver()).getInsertStatements().size());
        assertEquals("com.tencent.mm.ui.LauncherUI", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The share is counted only after the launch: the server count for post 3 and the row's
        // own count both become 1, and the row shows `已转发 1 次`.
        waitFor(() -> page.squareAdapter.getItem(2).getShareCount() == 1);
        assertEquals(1, server.shareCount(3));
        assertEquals("已转发 1 次", ((TextView) posts.getChildAt(2).findViewById(R.id.tv_share_count)).getText().toString());
    }

    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        // Returns the first fragment of the given type and fails the test with that type's simple
        // name when none is found.
        for (Fragment f : fragments) if (type.isInstance(f)) return f;
        throw new AssertionError("no " + type.getSimpleName());
    }
}
