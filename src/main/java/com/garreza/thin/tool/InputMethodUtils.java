/*
 * Shows, hides, toggles and detects the soft keyboard for an Activity through InputMethodManager.
 * Each method stands alone, and most return quietly for a null activity. isKeyboardShown infers
 * visibility from window geometry rather than asking the input method.
 */
package com.garreza.thin.tool;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputMethodUtils {
    /**
     * @param activity 当前activity
     * @param editText 当前需要弹出软键盘的editText,如果为空，那么默认当前焦点上的editText
     * @Description: 打开软键盘
     */
    public static void openSoftKeyboard(Activity activity, EditText editText) {
        if (activity == null) {
            return;
        }
        // With no editor given, it falls back to whichever view currently has focus.
        if (editText == null) {
            openSoftKeyboard(activity);
            return;
        }
        // Focus is requested first so the keyboard attaches to this editor.
        editText.requestFocus();
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        Editable editable = editText.getEditableText();
        // Places the cursor after the last character of the existing text.
        Selection.setSelection(editable, editable.toString().length());
    }

    /**
     * @param activity 当前activity
     * @Description: 打开软键盘
     */
    public static void openSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // The keyboard opens only for the focused editor; with no focused view there is nothing to
        // show it for.
        if (activity.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(activity.getCurrentFocus(),
                InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * @Description: 关闭软键盘
     */
    public static void closeSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // peekDecorView returns null before the window's decor exists, and then there is no window
        // token to hide from.
        if (activity.getWindow().peekDecorView() == null) {
            return;
        }

        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().peekDecorView().getWindowToken(), 0);
    }

    /**
     * @Description: 强制开关软键盘，当键盘开着时，就关上，反之打开
     */
    public static void toggleSoftKeyboardState(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard implicitly when it is hidden; when it is shown, HIDE_NOT_ALWAYS hides
        // it unless it was opened with SHOW_FORCED.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * @Description:软键盘是否打开状态，true:打开，false:没打开
     */
    public static boolean isKeyboardShown(Activity activity) {
        if (activity == null) {
            return false;
        }
        // The keyboard is judged from the gap between the decor view's height and the bottom of
        // the visible frame.
        int rootViewHeight = activity.getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕的高度
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        int realHeight = screenHeight;
        // 高度包括虚拟按键栏的高度（当前版本的虚拟按键栏是可以隐藏和显示的）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {   //Android4.2 版本或以上版本
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            realHeight = dm.heightPixels;
        }
        // Height of system bars left out of the reported display size, such as a hideable
        // navigation bar; never negative.
        int diff = Math.max(realHeight - screenHeight, 0);
        // 获取NavigationBar的高度
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = resources.getDimensionPixelSize(resourceId);
        // A gap of zero, of diff, or of the navigation bar height means nothing extra covers the
        // window, so the keyboard is reported hidden; any other gap counts as shown. For example,
        // a decor height of 2000 and a visible bottom of 1200 give a gap of 800, so the result is
        // true.
        return !(rootViewHeight - rect.bottom == 0 || rootViewHeight - rect.bottom - diff == 0 || (rootViewHeight - rect.bottom == navigationBarHeight));
    }

    public static void hintKeyBoard(Activity activity) {//隐藏键盘
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when the input method is active and the focused view is attached to a window;
        // HIDE_NOT_ALWAYS keeps open a keyboard that was opened with SHOW_FORCED.
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
