/*
 * Shows a paged, vertical list of products from the category product endpoint, filtered either by
 * a category id or by a search text taken from the intent extras. onCreate builds the views and
 * requests the first page. Pull-to-refresh resets page to 1 and requests again, while load-more
 * requests whatever page currently holds. The list and page fields carry state between calls: each
 * response clears the list when page is 1, appends any results, and advances page only when
 * results came back. Tapping a row opens the detail screen with that product's id.
 */
package com.garreza.thin.view.activity.category;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.R;
import com.garreza.thin.adapter.recycleview.ProductTwoAdapter;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.ActivityCategoryBinding;
import com.garreza.thin.entity.CategoryProductListEntity;
import com.garreza.thin.entity.ProductListEntity;
import com.garreza.thin.tool.FormatUtils;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.view.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CategoryActivity extends BaseActivity {
    ActivityCategoryBinding binding;
    ArrayList<ProductListEntity> list = new ArrayList<>();
    ProductTwoAdapter adapter;
    /**
     * Next page to request, counting from 1; it only advances after a non-empty page arrives, so a
     * failed or empty load-more asks for the same page again.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category);
        initView();
        getProductList();
    }

    private void initView() {
        // Without a category name the screen was opened from search, so a fixed title is shown
        // instead.
        if (TextUtils.isEmpty(getIntent().getStringExtra("categoryName"))) {
            binding.titleBar.setCenterText("搜索结果");
        } else {
            binding.titleBar.setCenterText(FormatUtils.getObject(getIntent().getStringExtra("categoryName")));
        }
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response handler clear the list before adding, so
                // refreshed data replaces what is shown rather than extending it.
                page = 1;
                getProductList();
            }
        });
        binding.swipe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getProductList();
            }
        });
        adapter = new ProductTwoAdapter(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                StartActivity(CommodityDetailsActivity.class, "id", list.get(i).getId());
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        binding.rvList.setAdapter(adapter);
    }

    private void getProductList() {
        Map<String,String> map = new HashMap<>();
        map.put("page",""+page);
        // The category id wins: the search text is sent only when the id is empty or absent, so a
        // caller passing both gets category filtering.
        if(TextUtils.isEmpty(getIntent().getStringExtra("categoryId"))){
            map.put("searchKey",getIntent().getStringExtra("content"));
        }else{
            map.put("category3Id",getIntent().getStringExtra("categoryId"));
        }
        HttpPost(ConstanUrl.categoryProductList, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String result) {
                // Both finish calls are made because one request serves both refresh and
                // load-more, and the code does not track which gesture started it.
                binding.swipe.finishRefresh();
                binding.swipe.finishLoadMore();
                CategoryProductListEntity response = new Gson().fromJson(result, CategoryProductListEntity.class);
                if(page == 1){
                    list.clear();
                }
                // Example: on page 2 with 10 results they are appended and page becomes 3; an
                // empty page leaves page at 2 and marks that there is no more data.
                if(response.getResult()!=null&&response.getResult().size()>0){
                    list.addAll(response.getResult());
                    page++;
                    binding.swipe.setNoMoreData(false);
                }else{
                    binding.swipe.setNoMoreData(true);
                }
                adapter.setNewData(list);
                // With nothing to show, load-more is turned off and the empty text appears;
                // otherwise the reverse.
                if(list.size()==0){
                    binding.swipe.setEnableLoadMore(false);
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                }else{
                    binding.swipe.setEnableLoadMore(true);
                    binding.tvEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg, String code) {
                binding.swipe.finishRefresh();
                binding.swipe.finishLoadMore();
                Toast(FormatUtils.getObject(msg));
                // A failure keeps whatever was already loaded and only recomputes the empty state
                // from it.
                if(list.size()==0){
                    binding.swipe.setEnableLoadMore(false);
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                }else{
                    binding.swipe.setEnableLoadMore(true);
                    binding.tvEmpty.setVisibility(View.GONE);
                }
            }
        });
    }
}
