/*
 * Shows a paged feed of posts for one top-level category, filtered by a horizontal row of
 * sub-tabs, and lets the user forward a post to an external app. newInstance packs the category id
 * and tab list into arguments, and onCreate unpacks them. initView then builds both lists and
 * loads page 1. A tab tap resets page to 1 and reloads, while onLoadMore fetches the next page.
 * Forwarding goes from share, which copies the post text to the clipboard, through downLoadImage,
 * which may save the post's images one at a time, to openWeiXin, which launches the app and then
 * reports the share through shareAdd. The fields downloadPosition and downloadImagePosition carry
 * the state between these steps.
 */
package com.garreza.thin.view.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garreza.thin.R;
import com.garreza.thin.adapter.recycleview.SquareAdapter;
import com.garreza.thin.adapter.recycleview.SquareDateAdapter;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.DialogShareSquareBinding;
import com.garreza.thin.databinding.FragmentSquareDetailBinding;
import com.garreza.thin.entity.SquareEntity;
import com.garreza.thin.entity.SquareTabEntity;
import com.garreza.thin.tool.base.UntilBitmap;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.view.activity.category.CommodityDetailsActivity;
import com.garreza.thin.view.base.BaseFragment;
import com.garreza.thin.view.dialog.DialogWidget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SquareDetailFragment extends BaseFragment {
    private FragmentSquareDetailBinding binding;
    /**
     * Sent as categoryOneId on every list request.
     */
    private int firstCategoryId;
    //今日热销等时间数组
    public ArrayList<SquareTabEntity.ResultBean.FriendVOSBean> dates = new ArrayList<>();
    //当前数组被选中的
    private int dateSelectPosition;
    public SquareDateAdapter squareDateAdapter;
    public SquareAdapter squareAdapter;
    //dialog
    DialogShareSquareBinding dialogShareSquareBinding;
    /**
     * Rebuilt together with its view and binding on each call to share().
     */
    DialogWidget shareDialog;
    //当前转发列表
    int downloadPosition;
    //转发保存图，当前下载的图
    int downloadImagePosition;
    //分页参数
    int page=1;
    /**
     * The tab list travels in the arguments as a Serializable ArrayList, which is why onCreate
     * casts it back to the same type.
     */
    public static SquareDetailFragment newInstance(int firstCategoryId, ArrayList<SquareTabEntity.ResultBean.FriendVOSBean>dates) {
        Bundle args = new Bundle();
        args.putInt("firstCategoryId", firstCategoryId);
        args.putSerializable("dates", dates);
        SquareDetailFragment fragment = new SquareDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, firstCategoryId stays 0 and dates stays the empty list from its field
        // initializer.
        if (getArguments() != null) {
            firstCategoryId =  getArguments().getInt("firstCategoryId");
            dates = (ArrayList<SquareTabEntity.ResultBean.FriendVOSBean>) getArguments().getSerializable("dates");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_square_detail, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // The list starts empty; getList fills it.
        squareAdapter=new SquareAdapter(null);
        squareAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_share:
                        // The position is stored before share() because the dialog's handlers and
                        // the later download and report callbacks read the post by this index.
                        downloadPosition=position;
                        share();
                        break;
                    case R.id.view_product:
                        // The post's product id is passed to the detail screen under the key "id".
                        StartActivity(CommodityDetailsActivity.class,"id",squareAdapter.getItem(position).getProduct().getId());
                        break;
                }
            }
        });
        squareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        LinearLayoutManager postLayoutManager=new LinearLayoutManager(getActivity());
        postLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvModel.setLayoutManager(postLayoutManager);
        binding.rvModel.setAdapter(squareAdapter);
        squareDateAdapter=new SquareDateAdapter(dates);
        squareDateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one tab ends up flagged; for example, tapping position 2 of 4 tabs
                // leaves the flags false, false, true, false.
                for (int i=0;i<dates.size();i++){
                    if (i==position){
                        dates.get(i).setSelelct(true);
                    }else{
                        dates.get(i).setSelelct(false);
                    }
                }
                dateSelectPosition=position;
                // Handing the same list back refreshes every tab, so the highlight moves to the
                // new one.
                squareDateAdapter.setNewData(dates);
                // The page is reset so that the reply replaces the list instead of being appended
                // to it.
                page=1;
                getList();
            }
        });
        LinearLayoutManager dateLayoutManager=new LinearLayoutManager(getActivity());
        dateLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvDates.setLayoutManager(dateLayoutManager);
        binding.rvDates.setAdapter(squareDateAdapter);
        page=1;
        // The first tab is selected by default. With no tabs, dateSelectPosition stays 0 and
        // getList sends an empty categoryTwoId.
        if (dates.size()>0){
            dates.get(0).setSelelct(true);
            squareDateAdapter.notifyItemChanged(0);
            dateSelectPosition=0;
        }
        getList();
    }
    /**
     * 获取日期所对应的推荐的产品
     */
    private void getList() {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("categoryOneId", firstCategoryId + "");
        if (dates.size()==0){
            stringStringMap.put("categoryTwoId","");
        }else{
            stringStringMap.put("categoryTwoId", dates.get(dateSelectPosition).getId() + "");
        }
        // page holds the next page to fetch; onResponse advances it only when a non-empty page
        // arrives.
        stringStringMap.put("page",page+"");
        // These are captured so the callback can tell whether the tab or the page has changed
        // since this request was sent.
        final int requestPage = page, requestDatePosition = dateSelectPosition;
        HttpPost(ConstanUrl.friendIndexDetail, stringStringMap, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String body) {
                // The same event is posted on error too, and before the staleness check, so it
                // marks the end of every request whatever its outcome.
                EventBus.getDefault().post("SQUARE_LOAD_FINISH");
                // A reply for another tab or an earlier page, overtaken by a tab change or a
                // newer load, is dropped.
                if (requestPage != page || requestDatePosition != dateSelectPosition) return;
                SquareEntity squareEntity = new Gson().fromJson(body, SquareEntity.class);
                // On an empty result, page 1 clears the list. On later pages the list is kept and
                // page is not advanced, so with page 3 empty the next load-more asks for page 3
                // again.
                if (squareEntity.getResult()==null||squareEntity.getResult().size()==0){
                    if (page==1){
                        squareAdapter.setNewData(null);
                    }
                }else{
                    if (page==1){
                        squareAdapter.setNewData(squareEntity.getResult());
                    }else{
                        squareAdapter.addData(squareEntity.getResult());
                    }
                    // For example, after page 1 arrives, page becomes 2 and the next onLoadMore
                    // requests page 2.
                    page++;
                }
            }
            @Override
            public void onError(String message, String code) {
                EventBus.getDefault().post("SQUARE_LOAD_FINISH");
            }
        });
    }
    //点击转发之后，的增加转发
    private void shareAdd() {
        Map<String, String> stringStringMap = new HashMap<>();
        // The post object is captured now, so the callback updates that same post even if
        // downloadPosition changes or the list shifts meanwhile.
        SquareEntity.ResultBean item = squareAdapter.getItem(downloadPosition);
        stringStringMap.put("id", item.getId() + "");
        HttpPost(ConstanUrl.friendIndexDetailShare, stringStringMap, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String body) {
                // The count is bumped locally by one, not reloaded, and only after the server call
                // succeeds, on the shared post wherever it now is in the list.
                item.setShareCount(item.getShareCount()+1);
                int position = squareAdapter.getData().indexOf(item);
                if (position >= 0) squareAdapter.notifyItemChanged(position);
            }
            @Override
            public void onError(String message, String code) {
            }
        });
    }
    /**
     * 加载更多
     * @param refreshlayout     SmartRefreshLayout
     */
    public void onLoadMore(final SmartRefreshLayout refreshlayout) {
        // Requests whatever page number page now holds; the result is appended unless that number
        // is 1.
        getList();
    }

    /**
     * 弹出转发dialog
     *
     */
    private void share() {
        // A fresh view, binding and dialog are made each time, replacing the fields from any
        // earlier share.
        View shareDialogRoot = View.inflate(context, R.layout.dialog_share_square, null);
        dialogShareSquareBinding =DataBindingUtil.bind(shareDialogRoot);
        shareDialog = new DialogWidget(context, shareDialogRoot);
        //阻止点击事件透传
        dialogShareSquareBinding.viewShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // A tap outside the inner share panel closes the dialog; the empty listener on viewShare
        // keeps taps on the panel from reaching this one.
        dialogShareSquareBinding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });
        dialogShareSquareBinding.ivWx.setOnClickListener((view)->{
            // If the package is not installed, nothing happens and the dialog stays open.
            if (isWeixinAvilible(getActivity())){
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Html.fromHtml turns the post's HTML into styled text, so the clipboard gets the
                // text without tags.
                ClipData mClipData = ClipData.newPlainText("text", Html.fromHtml(squareAdapter.getItem(downloadPosition).getContents()));
                cm.setPrimaryClip(mClipData);
                try {
                    SquareEntity.ResultBean resultBean = squareAdapter.getItem(downloadPosition);
                    // When isSaveImage is true, or the post has no detail images, no images are
                    // downloaded and the app opens at once.
                    if (resultBean.isSaveImage()){
                       openWeiXin();
                    }else{
                        if (resultBean.getFriendContentDetails()==null||resultBean.getFriendContentDetails().size()==0){
                            openWeiXin();
                        }else{
                            // Image saving starts from index 0; downLoadImage hides the loading
                            // view after the last image.
                            showLoading(false);
                            downloadImagePosition=0;
                            downLoadImage();
                        }
                    }
                }catch (Exception e){
                  openWeiXin();
                }finally {
                    shareDialog.dismiss();
                }
            }});
        shareDialog.show();
    }

    /**
     * Walks the post's images one at a time through Glide callbacks. Each success or failure moves
     * the index on by one and calls this method again, and once the index reaches the count,
     * loading is hidden and the app is opened. With 3 images, indices 0, 1 and 2 are handled, then
     * 3 >= 3 ends the chain; images that fail to load are skipped, not retried.
     */
    public void downLoadImage() {
        // Once the user has left the screen there is nothing to save to or open from.
        if (getActivity() == null) return;
        if (downloadImagePosition >=squareAdapter.getItem(downloadPosition).getFriendContentDetails().size()){
            dismissLoading();
            openWeiXin();
        }else{
            Glide.with(getActivity()).load(squareAdapter.getItem(downloadPosition).getFriendContentDetails().get(downloadImagePosition).getImgUrl()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    downloadImagePosition++;
                    downLoadImage();
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    try {
                        // A failed conversion or save is swallowed; the finally block still moves
                        // to the next image, so one bad image does not stop the chain.
                        Bitmap bitmap = UntilBitmap.drawableToBitmapNormal(resource);
                        UntilBitmap.saveBitmap(getActivity(),bitmap,""+Calendar.getInstance().getTimeInMillis());
                        if (bitmap != null){
                            // The bitmap is recycled right after saving to free its pixel memory
                            // at once.
                            bitmap.recycle();
                        }
                    }catch (Exception e){

                    }finally {
                        downloadImagePosition++;
                        downLoadImage();
                    }
                }
            });
        }
    }

    /**
     * 检查手机上是否安装了微信
     */

    public boolean isWeixinAvilible(Context context) {

        // Scans every installed package for the exact name com.tencent.mm and returns false if the
        // list is null or has no match.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager

        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息

        if (pinfo != null) {

            for (int i = 0; i < pinfo.size(); i++) {

                String pn = pinfo.get(i).packageName;

                if (pn.equals("com.tencent.mm")) {

                    return true;

                }

            }

        }

        return false;

    }

    /**
     * 打开微信
     */
    public void openWeiXin() {
        Intent intent = new Intent();

        // Targets that package's launcher activity in a new task, the same as tapping its icon.
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");

        intent.setAction(Intent.ACTION_MAIN);

        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.setComponent(cmp);

        startActivity(intent);
        // The share is reported right after the launch request, so it counts once the app is
        // opened, whether or not anything is actually forwarded there.
        shareAdd();
    }

}
