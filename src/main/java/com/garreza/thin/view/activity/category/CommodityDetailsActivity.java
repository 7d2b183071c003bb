/*
 * Loads a product from the id extra with two independent requests, one for details and one for
 * specs, and their responses may arrive in either order. onCreate wires the clicks and builds both
 * dialogs before sending the requests, so the callbacks find their adapters. Spec choices live as
 * item statuses in guigeList, and chosen() turns them into the text that is shown, sent to the
 * cart and passed to the order page.
 */
package com.garreza.thin.view.activity.category;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garreza.thin.R;
import com.garreza.thin.adapter.recycleview.GuigeListAdapter;
import com.garreza.thin.adapter.recycleview.ProductImageAdapter;
import com.garreza.thin.adapter.recycleview.ProductServeAdapter;
import com.garreza.thin.adapter.recycleview.ProductTagAdapter;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.ActivityCommodityDetailsBinding;
import com.garreza.thin.databinding.DialogGuigeBinding;
import com.garreza.thin.databinding.DialogProductServeBinding;
import com.garreza.thin.entity.CommodityDetailsEntity;
import com.garreza.thin.entity.GuigeDataEntity;
import com.garreza.thin.entity.ShareInfoEntity;
import com.garreza.thin.helper.MoneyHelper;
import com.garreza.thin.tool.FormatUtils;
import com.garreza.thin.tool.GlideImageLoader;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.tool.base.UntilUser;
import com.garreza.thin.view.activity.ImageDetailsActivity;
import com.garreza.thin.view.activity.WebViewActivity;
import com.garreza.thin.view.base.BaseActivity;
import com.garreza.thin.view.dialog.DialogShare;
import com.garreza.thin.view.dialog.DialogWidget;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情: images, prices, tags, service notes, specs, detail images, share, cart and buy.
 */
public class CommodityDetailsActivity extends BaseActivity {
    private ActivityCommodityDetailsBinding binding;
    /**
     * Product id from the "id" extra, the key JumpHelper uses; it is sent with every request from
     * this screen.
     */
    private String id;
    /**
     * Null until the detail request succeeds; share checks it before reading from it.
     */
    private CommodityDetailsEntity.ResultBean product;
    /**
     * Spec rows filled by getGuige; an item status of 1 marks the checked title of a row.
     */
    private List<GuigeDataEntity.Entity> guigeList = new ArrayList<>();
    private GuigeListAdapter guigeAdapter;
    private ProductServeAdapter serveAdapter;
    private DialogWidget guigeDialog, serveDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_commodity_details);
        id = getIntent().getStringExtra("id");
        binding.titleBar.setCenterText("商品详情");
        binding.titleBar.setOnLeftClickListener(v -> finish());
        binding.titleBar.removeRight();
        // Draws the original price struck through.
        binding.tvLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        LinearLayoutManager tagManager = new LinearLayoutManager(context);
        tagManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTag.setLayoutManager(tagManager);
        binding.rvImage.setLayoutManager(new LinearLayoutManager(context));
        binding.rvImage.setNestedScrollingEnabled(false);
        // The lambdas read the dialog fields at click time, so initDialogs can set those fields
        // later in onCreate.
        binding.tvServe.setOnClickListener(v -> serveDialog.show());
        binding.viewGuige.setOnClickListener(v -> guigeDialog.show());
        binding.tvShare.setOnClickListener(v -> share());
        binding.tvAddCar.setOnClickListener(v -> addCart());
        binding.tvBuy.setOnClickListener(v -> {
            // A user who is not logged in is sent to the login screen and the buy stops here.
            if (UntilUser.isLogin(context, true)) {
                // Buys one unit; the spec text is URI-encoded, so the spaces chosen() puts between
                // titles arrive as %20.
                StartActivity(WebViewActivity.class, "url", "https://h5.mall.example/index.html#/orders/confirmOrder?productId=" + id + "&num=1&guige=" + Uri.encode(chosen()));
            }
        });
        // Must run before both requests, because showDetail uses serveAdapter and the spec
        // callback uses guigeAdapter.
        initDialogs();
        getDetail();
        getGuige();
    }

    /**
     * A new map on each call, holding only the product id.
     */
    private Map<String, String> idMap() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return map;
    }

    private void getDetail() {
        // The loading view covers only the detail request and is dismissed on both outcomes.
        showLoading();
        HttpPost(ConstanUrl.productDetail, idMap(), new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String json) {
                dismissLoading();
                // Gson parses the raw envelope JSON, and its result part becomes product.
                product = new Gson().fromJson(json, CommodityDetailsEntity.class).getResult();
                showDetail();
            }

            @Override
            public void onError(String message, String code) {
                dismissLoading();
                Toast(message);
            }
        });
    }

    private void showDetail() {
        // Copied into a CharSequence list, the type the intent extra takes, for the full-screen
        // image viewer.
        ArrayList<CharSequence> images = new ArrayList<>(product.getImgList());
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(product.getImgList());
        binding.banner.setOnBannerListener(position -> {
            Intent intent = new Intent(context, ImageDetailsActivity.class);
            intent.putCharSequenceArrayListExtra("info", images);
            // index is the tapped banner position, so the viewer opens on that image.
            intent.putExtra("index", position);
            startActivity(intent);
        });
        binding.banner.start();
        binding.tvTitle.setText(FormatUtils.getObject(product.getTitle()));
        // The sale price drops trailing zeros, so 12.50 shows as ￥12.5, while the struck price
        // keeps the FormatUtils text unchanged.
        binding.tvPrice.setText("￥" + MoneyHelper.showMoney(product.getYhPrice()));
        binding.tvLinePrice.setText("￥" + FormatUtils.getMoney(product.getUnderlinedPrice()));
        binding.rvTag.setAdapter(new ProductTagAdapter(product.getTags()));
        binding.rvImage.setAdapter(new ProductImageAdapter(product.getProductImgList()));
        // The service dialog was built in initDialogs with no data; this fills it.
        serveAdapter.setNewData(product.getProductServeList());
    }

    private void initDialogs() {
        DialogProductServeBinding serveBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_product_serve, null, false);
        // Starts empty; showDetail supplies the service list.
        serveAdapter = new ProductServeAdapter(null);
        serveBinding.rvServe.setLayoutManager(new LinearLayoutManager(context));
        serveBinding.rvServe.setAdapter(serveAdapter);
        serveDialog = new DialogWidget(context, serveBinding.getRoot());
        serveBinding.tvSure.setOnClickListener(v -> serveDialog.dismiss());

        DialogGuigeBinding guigeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_guige, null, false);
        // Built over guigeList before any spec data arrives; getGuige later fills that list and
        // notifies the adapter.
        guigeAdapter = new GuigeListAdapter(guigeList);
        // The checked title gets status 1; the row's other selectable (status 0/1) items go back to 0.
        guigeAdapter.setOnTagCheckedListener((father, check) -> {
            // father is the row index and check is the tapped title; matching uses equals, so two
            // equal titles in one row are both checked.
            for (GuigeDataEntity.Entity.ListBean item : guigeList.get(father).getList()) {
                if (item.getTitle().equals(check)) {
                    item.setStatus(1);
                } else if (item.getStatus() != 2 && item.getStatus() != 3) {
                    item.setStatus(0);
                }
            }
            // The spec row text is refreshed after every change.
            showChosen();
        });
        guigeBinding.rvGuige.setLayoutManager(new LinearLayoutManager(context));
        guigeBinding.rvGuige.setAdapter(guigeAdapter);
        guigeDialog = new DialogWidget(context, guigeBinding.getRoot());
        guigeBinding.tvSure.setOnClickListener(v -> guigeDialog.dismiss());
    }

    private void getGuige() {
        HttpPost(ConstanUrl.productSpec, idMap(), new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String json) {
                // Appends to the existing list; getGuige is called only from onCreate, so rows are
                // added once.
                guigeList.addAll(new Gson().fromJson(json, GuigeDataEntity.class).getResult());
                guigeAdapter.notifyDataSetChanged();
                // Items that arrive with status 1 show as chosen right away; otherwise the prompt
                // appears.
                showChosen();
            }

            @Override
            public void onError(String message, String code) {
                Toast(message);
            }
        });
    }

    // The checked title of every row, in row order, joined by one space.
    private String chosen() {
        StringBuilder chosen = new StringBuilder();
        for (GuigeDataEntity.Entity entity : guigeList) {
            for (GuigeDataEntity.Entity.ListBean item : entity.getList()) {
                // For example, rows with "Red" and "L" at status 1 give "Red L"; trim removes the
                // final space, and with no checked item the result is an empty string.
                if (item.getStatus() == 1) chosen.append(item.getTitle()).append(" ");
            }
        }
        return chosen.toString().trim();
    }

    // Shows the chosen spec in the spec row.
    private void showChosen() {
        String chosen = chosen();
        binding.tvGuige.setText(chosen.isEmpty() ? "请选择规格" : "已选：" + chosen);
    }

    private void share() {
        // Sharing before the details load does nothing.
        if (product == null) return;
        ShareInfoEntity shareInfoEntity = new ShareInfoEntity();
        ShareInfoEntity.ResultBean resultBean = new ShareInfoEntity.ResultBean();
        resultBean.setTitle(product.getTitle());
        resultBean.setUrl(product.getShareUrl());
        shareInfoEntity.setResult(resultBean);
        new DialogShare.Builder(context).setShareInfo(shareInfoEntity).create().show();
    }

    private void addCart() {
        if (!UntilUser.isLogin(context, true)) return;
        Map<String, String> map = new HashMap<>();
        map.put("productId", id);
        map.put("num", "1");
        // The current spec text, which is empty if nothing is checked.
        map.put("guige", chosen());
        HttpPost(ConstanUrl.addCart, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String json) {
                Toast("加入购物车成功");
                // Posts two string events on the default EventBus for subscribers that refresh the
                // cart and its count.
                EventBus.getDefault().post("REFRESH_CAR");
                EventBus.getDefault().post("CAR_NUM_REFRESH");
            }

            @Override
            public void onError(String message, String code) {
                Toast(message);
            }
        });
    }
}
