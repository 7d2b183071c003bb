/*
 * Drives the product search screen against the test server. The test covers the hint and hot tags,
 * the history tags, live suggestions while typing, the keyboard search action, and the history
 * refresh after returning from results. It also covers clearing history and the error toast when
 * the API host points to a missing path. `searched` asserts that the next started activity is the
 * category list and returns the search text it was given in "content".
 */
package com.garreza.thin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.garreza.thin.view.activity.category.CategoryActivity;
import com.garreza.thin.view.activity.category.SearchProductActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SearchTest extends AppTestBase {
    private static String searched(SearchProductActivity s) {
        android.content.Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("content");
    }

    @Test
    public void hotHistorySuggestionsClearAndSearch() {
        login("13800000001");
        ActivityController<SearchProductActivity> c = Robolectric.buildActivity(SearchProductActivity.class).setup();
        SearchProductActivity s = c.get();
        EditText et = s.findViewById(R.id.et_text);
        View his = s.findViewById(R.id.taglist_his);
        // The hint `补水面膜` and the history tags both come from the server, so the test waits for
        // both before reading the tag lists.
        waitFor(() -> "补水面膜".contentEquals(et.getHint()) && !texts(his).isEmpty());
        assertEquals("面膜\n保温杯\n口红\n坚果\n", texts(s.findViewById(R.id.taglist_hot)));
        assertEquals("面膜\n保温杯\n", texts(his));
        click(s.findViewById(R.id.taglist_hot), "坚果");
        assertEquals("坚果", searched(s));

        View rv = s.findViewById(R.id.rv_result);
        // Typing "口" fetches suggestions. The list becomes visible and shows the keyword `口红`
        // followed by the matching product title.
        et.setText("口");
        waitFor(() -> rv.isShown());
        assertEquals("口红\n优选丝绒口红\n", texts(rv));
        clickRow(rv, "优选丝绒口红");
        assertEquals("优选丝绒口红", searched(s));
        // An input of only blank space hides the suggestion list at once.
        et.setText(" ");
        assertEquals(View.GONE, rv.getVisibility());

        et.setText("口红");
        shadowOf(s).setCurrentFocus(et);
        // The keyboard search action with text in the field starts the results screen, searching
        // for that text.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("口红", shadowOf(s).peekNextStartedActivity().getStringExtra("content"));
        android.app.Activity results = follow(s);
        waitFor(() -> find(results.findViewById(R.id.rv_list), "优选丝绒口红") != null);
        // Pausing and resuming the screen reloads history, so the term just searched, `口红`, comes
        // first.
        c.pause().stop().restart().resume();
        waitFor(() -> texts(his).startsWith("口红\n"));
        et.setText("");
        // With an empty field, the search action searches for the hint text instead.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("补水面膜", searched(s));

        // Confirming the delete prompt hides the history section and empties the user's history on
        // the server.
        s.findViewById(R.id.iv_delete).performClick();
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(() -> s.findViewById(R.id.view_his).getVisibility() == View.GONE);
        assertEquals(0, server.user("13800000001").getAsJsonArray("history").size());

        // With the host pointed at a missing path, the next suggestion request fails and shows
        // `接口不存在`.
        System.setProperty("thin.api.host", server.baseUrl() + "none/");
        et.setText("面");
        waitFor(() -> "接口不存在".equals(toast()));
        c.destroy();
    }
}
