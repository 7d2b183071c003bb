/*
 * Robolectric tests of the product detail screen, driven through its views and the test server.
 * `open` starts the screen for a product id and waits for the detail request to fill it, and
 * `pick` drives the spec dialog. `dots` turns the image viewer's page indicator into a short
 * string so a test can assert which page is current. The first test goes from the price text
 * through the service and spec dialogs, the login redirect for a guest, the image viewer and its
 * save prompt and an adapter rebinding case, to an unknown id. The second test logs in, adds two
 * products with chosen specs, and checks the home cart badge, the server's stored cart and the buy
 * link.
 */
package com.garreza.thin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garreza.thin.adapter.recycleview.ProductImageAdapter;
import com.garreza.thin.entity.CommodityDetailsEntity;
import com.garreza.thin.view.activity.HomeMainActivity;
import com.garreza.thin.view.activity.category.CommodityDetailsActivity;
import com.garreza.thin.view.activity.login.LoginMainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ProductDetailTest extends AppTestBase {
    private static Activity open(String id) {
        Activity a = start(CommodityDetailsActivity.class, new Intent().putExtra("id", id));
        // Both conditions are needed: rows in the image list and a non-empty title show that the
        // detail reply has been applied, so later assertions do not read a half-filled screen.
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.rv_image)).getChildCount() > 0 && ((TextView) a.findViewById(R.id.tv_title)).getText().length() > 0);
        return a;
    }

    // Picks one title per spec row in the spec dialog and closes it.
    private static void pick(Activity d, String... titles) {
        d.findViewById(R.id.view_guige).performClick();
        View spec = dialog().getWindow().getDecorView();
        // Only the first title is waited for, so every later title must already be shown by then.
        // An empty `titles` array fails here on `titles[0]`.
        waitFor(() -> find(spec, titles[0]) != null);
        for (String title : titles) click(spec, title);
        click(spec, "确定");
    }

    private static String dots(Activity a) {
        ViewGroup group = a.findViewById(R.id.lin_group);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Each indicator child becomes "*" when its drawable was created from `mall_point_aa`,
            // and "-" otherwise. With two pages and the second one current, the result is "-*".
            s.append(shadowOf(((ImageView) group.getChildAt(i)).getDrawable()).getCreatedFromResId() == R.mipmap.mall_point_aa ? "*" : "-");
        }
        return s.toString();
    }

    @Test
    public void detailDialogsSpecsAndGallery() {
        Activity d = open("1005");
        View root = d.getWindow().getDecorView();
        String shown = texts(root);
        // The texts of the screen, joined by newlines, must hold the price, the original price,
        // the title and the shipping tag in that order.
        assertTrue(shown, shown.contains("￥49\n￥89.00\n优选不锈钢保温杯 500ml\n包邮\n"));
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.rv_image)).getChildCount());

        click(root, "服务说明");
        String serve = texts(dialog().getWindow().getDecorView());
        assertTrue(serve, serve.contains("正品保障\n平台严选，假一赔十\n七天无理由退货"));
        click(dialog().getWindow().getDecorView(), "确定");

        d.findViewById(R.id.view_guige).performClick();
        View spec = dialog().getWindow().getDecorView();
        // The dialog's content is filled in after it opens, so the test waits until both rows,
        // colour and capacity, are listed with their values.
        waitFor(() -> texts(spec).contains("颜色\n白色\n黑色\n粉色\n容量\n350ml\n500ml\n"));
        click(spec, "黑色");
        click(spec, "粉色");
        click(spec, "500ml");
        // `粉色` is tapped after `黑色`, yet the label still reads `黑色`, so that second tap leaves the
        // colour choice unchanged. The label joins the chosen values with a space after the `已选：`
        // prefix.
        assertEquals("已选：黑色 500ml", ((TextView) d.findViewById(R.id.tv_guige)).getText().toString());

        // No user is logged in, so both the add-to-cart button and the buy button start the login
        // screen instead of acting.
        d.findViewById(R.id.tv_add_car).performClick();
        assertEquals(LoginMainActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        d.findViewById(R.id.tv_buy).performClick();
        assertEquals(LoginMainActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());

        ((ViewGroup) d.findViewById(R.id.banner)).getChildAt(1).performClick();
        // Tapping the second banner page starts the viewer with both image entries in "info", and
        // the viewer opens on the tapped page, so its indicator reads "-*".
        Intent viewer = shadowOf(d).peekNextStartedActivity();
        assertEquals(2, viewer.getCharSequenceArrayListExtra("info").size());
        Activity images = follow(d);
        assertEquals("-*", dots(images));
        ViewPager pager = images.findViewById(R.id.viewpager);
        pager.setCurrentItem(0);
        assertEquals("*-", dots(images));
        // A long press asks whether to save the image, and confirming the prompt ends in the toast
        // `保存成功`.
        pager.getChildAt(0).findViewById(R.id.img).performLongClick();
        Dialog save = dialog();
        assertTrue(texts(save.getWindow().getDecorView()).contains("保存图片至本地相册？"));
        click(save.getWindow().getDecorView(), "确定");
        waitFor(() -> "保存成功".equals(toast()));

        // A row bound again, to an item with no image, before its earlier image arrived keeps the placeholder.
        RecyclerView list = d.findViewById(R.id.rv_image);
        ProductImageAdapter rows = (ProductImageAdapter) list.getAdapter();
        // An empty image model appended as item 1 gives a row to bind with no image, right after
        // the same row was bound to item 0, which has an image.
        rows.getData().add(new CommodityDetailsEntity.ResultBean.ProductImgListModel());
        BaseViewHolder row = rows.onCreateViewHolder(list, 0);
        rows.onBindViewHolder(row, 0);
        rows.onBindViewHolder(row, 1);
        // About one second of wall-clock time passes, so a late image load started by the first
        // bind has time to land before the placeholder is checked.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(R.mipmap.detail_bj, shadowOf(((ImageView) row.getView(R.id.iv_image)).getDrawable()).getCreatedFromResId());

        // An id the server does not know ends in the toast `商品不存在` rather than in a filled screen.
        start(CommodityDetailsActivity.class, new Intent().putExtra("id", "9999"));
        waitFor(() -> "商品不存在".equals(toast()));
    }

    @Test
    public void addToCartWithChosenSpecRaisesBadge() {
        login("13800000001");
        ActivityController<HomeMainActivity> c = Robolectric.buildActivity(HomeMainActivity.class).setup();
        TextView badge = c.get().findViewById(R.id.tv_car_num);
        // The server starts this user with 2 items in the cart, so the badge must read "2" before
        // any add.
        waitFor(() -> "2".contentEquals(badge.getText()));
        Activity d = open("1001");
        // The chosen spec `2件` does not change the quantity: each add raises the badge by one, 2
        // to 3 here and 3 to 4 below.
        pick(d, "加大装", "2件");
        d.findViewById(R.id.tv_add_car).performClick();
        waitFor(() -> "3".contentEquals(badge.getText()));
        assertEquals("加入购物车成功", toast());
        d = open("1005");
        pick(d, "黑色", "350ml");
        d.findViewById(R.id.tv_add_car).performClick();
        waitFor(() -> "4".contentEquals(badge.getText()));
        JsonObject user = server.user("13800000001");
        assertEquals(4, user.get("userShopingCarNum").getAsInt());
        // The existing entry for 1002 stays first, and the new entries follow in the order they
        // were added. Each carries num 1 and its spec values joined by a space in `guige`.
        assertEquals("[{\"productId\":\"1002\",\"num\":2,\"guige\":\"\"},{\"productId\":\"1001\",\"num\":1,\"guige\":\"加大装 2件\"},"
                + "{\"productId\":\"1005\",\"num\":1,\"guige\":\"黑色 350ml\"}]", user.get("cart").toString());

        d.findViewById(R.id.tv_buy).performClick();
        // The buy link carries productId, num and the URL-encoded `guige`, where the space in `黑色
        // 350ml` becomes %20.
        assertEquals("https://h5.mall.example/index.html#/orders/confirmOrder?productId=1005&num=1&guige=%E9%BB%91%E8%89%B2%20350ml",
                shadowOf(d).getNextStartedActivity().getStringExtra("url"));
        c.destroy();
    }
}
