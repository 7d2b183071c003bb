package scratchviews;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.thin.R;
import com.garreza.thin.entity.EditionEntity;
import com.garreza.thin.entity.ShareInfoEntity;
import com.garreza.thin.view.custom.*;
import com.garreza.thin.view.custom.tagGroup.*;
import com.garreza.thin.view.custom.webview.*;
import com.garreza.thin.view.dialog.*;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import wendu.dsbridge.CompletionHandler;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ScratchViewsTest {
    Activity act() { return Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get(); }

    @Test public void views() {
        Activity a = act();
        MyTitleView t = new MyTitleView(a, null);
        t.setCenterText("标题");
        final boolean[] clicked = {false};
        t.setOnLeftClickListener(v -> clicked[0] = true);
        t.findViewById(R.id.iv_left).performClick();
        assertTrue(clicked[0]);
        assertEquals("标题", ((TextView) t.findViewById(R.id.tv_center)).getText().toString());
        t.removeRight();
        assertEquals(View.GONE, t.findViewById(R.id.iv_right).getVisibility());

        HomeTitleBar h = new HomeTitleBar(a, null);
        h.setAlphaValue(1.5f);
        assertEquals(1.5f, h.getAlphaValue(), 0);
        assertEquals(255, h.getBackground().getAlpha());
        h.setMessageTagNumber(3);
        assertEquals(View.VISIBLE, h.findViewById(R.id.tv_message_num).getVisibility());
        h.setMessageTagNumber(0);
        assertEquals(View.GONE, h.findViewById(R.id.tv_message_num).getVisibility());

        MyBanner b = new MyBanner(a, null);
        List<Object> got = new ArrayList<>();
        b.setImageLoadCallback((v, d) -> got.add(d));
        b.setOnBannerClickListener((v, d, p) -> got.add("click" + p + d));
        ArrayList<String> l = new ArrayList<>(); l.add("x"); l.add("y");
        b.updateList(l);
        ViewGroup vp = b.findViewById(R.id.view_pager);
        assertTrue(vp.getChildCount() > 0);
        vp.getChildAt(0).performClick();
        System.out.println("banner " + got);

        TagListView tl = new TagListView(a, null);
        tl.initStyle(R.layout.view_tag, R.drawable.bg_guige_normal);
        List<String> tags = new ArrayList<>();
        tl.setOnTagClickListener((tv, tag) -> tags.add(tag.getTitle()));
        for (int i = 0; i < 3; i++) { Tag tg = new Tag(); tg.setTitle("t" + i); tg.setStatus(i); tl.addTag(tg); }
        for (int i = 0; i < 3; i++) tl.getChildAt(i).performClick();
        assertEquals("[t0, t1]", tags.toString());
        assertTrue(tl.getChildAt(1).isSelected());
        tl.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tl.layout(0, 0, 100, tl.getMeasuredHeight());
        System.out.println("tags h=" + tl.getMeasuredHeight() + " tops " + tl.getChildAt(0).getTop() + "," + tl.getChildAt(2).getTop());
        tl.clearAllTag();
        assertEquals(0, tl.getChildCount());
    }

    @Test public void dialogs() {
        Activity a = act();
        DialogDefault.Builder db = new DialogDefault.Builder(a);
        final int[] which = {0};
        DialogDefault d = db.setTitle("提示").setMessage("m").setCenterButton("ok", (di, w) -> { which[0] = w; di.dismiss(); }).create();
        d.show();
        assertTrue(d.isShowing());
        d.findViewById(R.id.tv_center).performClick();
        assertFalse(d.isShowing());
        assertEquals(DialogInterface.BUTTON_NEUTRAL, which[0]);
        assertEquals(View.GONE, d.findViewById(R.id.tv_left).getVisibility());

        DialogLoading.Builder lb = new DialogLoading.Builder(a).create();
        lb.setMsg("hi"); lb.setCanCancel(false); lb.show();
        assertTrue(lb.isShow()); lb.dismiss(); assertFalse(lb.isShow());

        EditionEntity e = new Gson().fromJson("{\"result\":{\"newEdition\":\"2.0.0\",\"url\":\"http://127.0.0.1/x.apk\",\"list\":[\"a\",\"b\"]}}", EditionEntity.class);
        DialogNewVersion.Builder nb = new DialogNewVersion.Builder(a);
        final boolean[] closed = {false};
        nb.setOnCloseListener(() -> closed[0] = true);
        Dialog nd = nb.create(e); nd.show();
        assertTrue(nb.isShowing());
        assertEquals("a\nb", ((TextView) nd.findViewById(R.id.tv_content)).getText().toString());
        nd.findViewById(R.id.tv_close).performClick();
        assertTrue(closed[0]); assertFalse(nb.isShowing());
        nb.create(e).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_update).performClick();
        System.out.println("next " + Shadows.shadowOf(a).getNextStartedActivity());

        ShareInfoEntity s = new ShareInfoEntity();
        s.setResult(new Gson().fromJson("{\"title\":\"T\",\"url\":\"http://u\"}", ShareInfoEntity.ResultBean.class));
        Dialog sd = new DialogShare.Builder(a).setIsH5(true).setShareInfo(s).create(); sd.show();
        sd.findViewById(R.id.tv_wechat).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        sd = new DialogShare.Builder(a).setShareInfo(s).create(); sd.show();
        sd.findViewById(R.id.tv_copy).performClick();
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());

        Dialog cd = new DialogCamera.Builder(a).setBitmapMaxSize(200).setCrop(true).setOnPhotoReturn(new DialogCamera.OnPhotoReturn() {
            public void onHanlderSuccess(android.graphics.Bitmap bitmap, java.io.File file) {}
            public void onHanlderFailure(String error) {}
        }).create(); cd.show();
        cd.findViewById(R.id.tv_gallery).performClick();
        System.out.println("camera next " + Shadows.shadowOf(a).getNextStartedActivityForResult().intent);

        Dialog ud = new DialogUpdata.Builder(a).setUrl("http://127.0.0.1:1/x.apk").create(); ud.show();
        ShadowLooper.idleMainLooper();
        assertTrue(ud.isShowing());
        View w = new View(a);
        new DialogWidget(a, w).show();
    }

    @Test public void jsapi() {
        List<String> ev = new ArrayList<>();
        Handler h = new Handler(Looper.getMainLooper()) {
            @Override public void handleMessage(Message m) { WebViewEvent e = (WebViewEvent) m.obj; ev.add(m.what + e.getEventName() + ":" + e.getContent()); }
        };
        Activity a = act();
        JsApi j = new JsApi(a, h);
        CompletionHandler<String> c = new CompletionHandler<String>() {
            public void complete(String r) {} public void complete() {} public void setProgressData(String v) {}
        };
        j.setTitle("abc", c); j.showLoading(null, c); j.pay("{\"type\":\"3\"}", c); j.uploadImage("", c);
        j.finishActivityByNumber("{\"number\":2}", c);
        ShadowLooper.idleMainLooper();
        assertSame(c, JsApi.payHandler); assertSame(c, j.uploadImageHandler);
        System.out.println(ev);
        wendu.dsbridge.DWebView wv = new wendu.dsbridge.DWebView(a, null);
        MyWebViewSetting.initWebViewSetting(a, h, j, wv);
        assertTrue(wv.getSettings().getJavaScriptEnabled());
    }
}
