/*
 * Shows a two-level category browser: the left list holds top-level categories and the right list
 * holds the children of the selected one. On start and on each pull-to-refresh, getCategoryOne
 * loads the top level, marks the first entry checked and calls getCategoryTwo for it. Tapping a
 * left entry moves the check mark and calls getCategoryTwo for that entry. Both levels come from
 * the same categoryList endpoint, told apart by the "type" parameter. requestedCategoryOneId lets
 * a slow second-level reply be dropped once a newer one has been asked for.
 */
package com.garreza.thin.view.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garreza.thin.R;
import com.garreza.thin.adapter.recycleview.CategoryOneAdapter;
import com.garreza.thin.adapter.recycleview.CategoryTwoAdapter;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.FragmentCategoryBinding;
import com.garreza.thin.entity.CategoryEntity;
import com.garreza.thin.entity.CategoryResultEntity;
import com.garreza.thin.tool.FormatUtils;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.tool.base.UntilScreen;
import com.garreza.thin.view.activity.category.SearchProductActivity;
import com.garreza.thin.view.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CategoryFragment extends BaseFragment {

    private FragmentCategoryBinding binding;
    CategoryOneAdapter categoryOneAdapter;
    CategoryTwoAdapter categoryTwoAdapter;
    /**
     * Each adapter is built over one of these list objects, and every load clears and refills the
     * same object rather than replacing it.
     */
    private ArrayList<CategoryEntity> categoryOneList = new ArrayList<>();
    private ArrayList<CategoryEntity> categoryTwoList = new ArrayList<>();
    /** The left item whose second level was asked for last. */
    private String requestedCategoryOneId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before the first request so that both adapters exist when a response
        // calls setNewData on them.
        initView();
        getCategoryOne();
    }

    private void initView() {
        // Gives the top spacer the exact status bar height, so the content below starts under the
        // status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UntilScreen.getStatusHeight());
        binding.viewTop.setLayoutParams(params);

        // A refresh reloads from the top level, which also resets the selection to the first
        // entry.
        binding.swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCategoryOne();
            }
        });
        binding.swipe.setEnableLoadMore(false);

        categoryOneAdapter = new CategoryOneAdapter(categoryOneList);
        LinearLayoutManager categoryOneLayoutManager = new LinearLayoutManager(getActivity());
        categoryOneLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvOne.setLayoutManager(categoryOneLayoutManager);
        binding.rvOne.setAdapter(categoryOneAdapter);
        binding.rvOne.setHasFixedSize(true);
        binding.rvOne.setNestedScrollingEnabled(false);

        categoryTwoAdapter = new CategoryTwoAdapter(getActivity(), categoryTwoList);
        LinearLayoutManager categoryTwoLayoutManager = new LinearLayoutManager(getActivity());
        categoryTwoLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvTwo.setLayoutManager(categoryTwoLayoutManager);
        binding.rvTwo.setAdapter(categoryTwoAdapter);
        binding.rvTwo.setHasFixedSize(true);
        binding.rvTwo.setNestedScrollingEnabled(false);

        // Only the tapped entry ends up checked. For example, tapping position 2 of 5 unchecks
        // entries 0, 1, 3 and 4, checks entry 2 and requests the children of entry 2's id.
        categoryOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < categoryOneList.size(); i++) {
                    if (i == position) {
                        categoryOneList.get(i).setCheck(true);
                        getCategoryTwo(categoryOneList.get(i).getId());
                    } else {
                        categoryOneList.get(i).setCheck(false);
                    }
                    categoryOneAdapter.setNewData(categoryOneList);
                }
            }
        });

        binding.viewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchProductActivity.class);
                startActivity(intent);
            }
        });
    }

    private void getCategoryOne() {
        Map<String, String> map = new HashMap<>();
        // Id "0" with type "0" asks for the top level; getCategoryTwo uses type "1" with a parent
        // id instead.
        map.put("id", "0");
        map.put("type", "0");
        HttpPost(ConstanUrl.categoryList, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String response) {
                // The refresh indicator is stopped before parsing, so it stops whatever the body
                // holds.
                binding.swipe.finishRefresh();
                categoryOneList.clear();
                CategoryResultEntity categoryResult = new Gson().fromJson(response, CategoryResultEntity.class);
                // A null or empty result leaves the left list empty. The check below then skips
                // the second-level request, so the right list keeps its old entries.
                if (categoryResult.getResult() != null && categoryResult.getResult().size() > 0) {
                    categoryOneList.addAll(categoryResult.getResult());
                }
                categoryOneAdapter.setNewData(categoryOneList);
                if (categoryOneList.size() > 0) {
                    categoryOneList.get(0).setCheck(true);
                    getCategoryTwo(categoryOneList.get(0).getId());
                }
            }

            @Override
            public void onError(String message, String code) {
                binding.swipe.finishRefresh();
                Toast(FormatUtils.getObject(message));
            }
        });
    }

    private void getCategoryTwo(String id) {
        // Recorded before posting so the response callback can tell whether it is still the latest
        // request.
        requestedCategoryOneId = id;
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", "1");
        HttpPost(ConstanUrl.categoryList, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String response) {
                // A reply overtaken by a tap on another left item is dropped.
                if (!id.equals(requestedCategoryOneId)) return;
                categoryTwoList.clear();
                CategoryResultEntity categoryResult = new Gson().fromJson(response, CategoryResultEntity.class);
                if (categoryResult.getResult() != null && categoryResult.getResult().size() > 0) {
                    categoryTwoList.addAll(categoryResult.getResult());
                }
                // This adapter's refill method is setNewDatas, not setNewData.
                categoryTwoAdapter.setNewDatas(categoryTwoList);
            }

            @Override
            public void onError(String message, String code) {
                // On failure the right list keeps what it showed before.
                Toast(FormatUtils.getObject(message));
            }
        });
    }
}
