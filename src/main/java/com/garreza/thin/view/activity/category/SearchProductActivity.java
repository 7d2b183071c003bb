/*
 * Drives the search entry screen: while the user types it fetches suggestions into a list, and it
 * shows hot search words and the user's search history as tag groups. Hot words and history are
 * both fetched on every onResume, so they refresh after returning from the results screen. A
 * chosen term can be a suggestion, a hot or history tag, or the typed text on the keyboard's
 * search action, and each goes through startCommoditySearchActivity, which opens CategoryActivity
 * with it as the "content" extra. The hot-word response also sets the input hint, which the search
 * action falls back to when nothing is typed. Clearing history asks for confirmation, posts to the
 * delete endpoint and then reloads the history tags.
 */
package com.garreza.thin.view.activity.category;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.R;
import com.garreza.thin.adapter.recycleview.SearchKeyWordAdapter;
import com.garreza.thin.constant.ConstanUrl;
import com.garreza.thin.databinding.ActivitySearchProductBinding;
import com.garreza.thin.entity.SearchHisEntity;
import com.garreza.thin.entity.SearchOneEntity;
import com.garreza.thin.entity.SearchWordsEntity;
import com.garreza.thin.tool.FormatUtils;
import com.garreza.thin.tool.base.UntilHttp;
import com.garreza.thin.view.base.BaseActivity;
import com.garreza.thin.view.custom.tagGroup.Tag;
import com.garreza.thin.view.dialog.DialogDefault;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchProductActivity extends BaseActivity {

    /**
     * Suggestions backing the adapter; each response clears and refills them in place, so the
     * adapter and the item click listener index the same list.
     */
    private List<SearchWordsEntity.ResultBean> datas = new ArrayList<>();
    private SearchKeyWordAdapter adapter;

    private ActivitySearchProductBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_product);
        initView();
        initDel();
    }

    @Override
    public void setTag() {
        tag = "searchProduct";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, not only at creation, so hot words and history
        // include searches made on the results screen.
        getData();
        getHis();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the screen comes back from a stopped state, such as returning from
        // the results screen, so the keyboard reappears for a new query.
        showKeyboard();
    }

    private void showKeyboard() {
        // showSoftInput has no effect until the edit text's window has focus, hence the 500 ms
        // delay before asking, on the main thread.
        binding.etText.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(binding.etText, 0);
            }
        }, 500);
    }

    private void closeKeyboard() {
        // peekDecorView returns null while the window has no decor view yet, and then there is
        // nothing to hide the keyboard from.
        View view = context.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initView() {
        adapter = new SearchKeyWordAdapter(datas);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                startCommoditySearchActivity(datas.get(i).getSuggestion());
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvResult.setLayoutManager(linearLayoutManager);
        binding.rvResult.setAdapter(adapter);

        binding.cancel.setOnClickListener(view -> {
            closeKeyboard();
            finish();
        });
        // Both tag groups share one tag layout and one background.
        binding.taglistHis.initStyle(R.layout.view_tag, R.drawable.bg_tag);
        binding.taglistHot.initStyle(R.layout.view_tag, R.drawable.bg_tag);
        binding.etText.setOnEditorActionListener((view, i, keyEvent) -> {
            // Only the keyboard's search action is handled. It hides the keyboard, then picks the
            // typed text if any, else the hint set by getData, else an empty string; for example,
            // with an empty box and hint "x" the search runs for "x".
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) binding.etText.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                //判断是否有搜索框里是否有字符
                if (TextUtils.isEmpty(binding.etText.getText()) && TextUtils.isEmpty(binding.etText.getHint())) { //textview.getText()是获取Search输入框文件，textview.getHint()是获取search_hint提示语句
                    //没有条件
                    startCommoditySearchActivity("");
                } else {
                    //有字符串
                    startCommoditySearchActivity(binding.etText.getText().toString().isEmpty() ? binding.etText.getHint().toString() : binding.etText.getText().toString());
                }
                // Returning true marks the action as consumed; returning false below leaves other
                // actions to default handling.
                return true;
            }
            return false;
        });

        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only input counts as empty and hides the suggestion list without a
                // request, but non-blank input is sent untrimmed.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    getSearchWords(editable.toString());
                } else {
                    binding.rvResult.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getSearchWords(String content) {
        HashMap<String, String> map = new HashMap<>();
        map.put("searchKey", content);
        HttpPost(ConstanUrl.get_suggest, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String result) {
                // A response can arrive after the box was cleared; checking the current text at
                // that point keeps stale suggestions from reappearing.
                if (TextUtils.isEmpty(binding.etText.getText().toString()))  {
                    datas.clear();
                    adapter.setNewData(datas);
                    binding.rvResult.setVisibility(View.GONE);
                    return;
                }
                SearchWordsEntity wordsEntity = new Gson().fromJson(result, SearchWordsEntity.class);
                if (wordsEntity.getResult() != null && wordsEntity.getResult().size() > 0) {
                    datas.clear();
                    binding.rvResult.setVisibility(View.VISIBLE);
                    datas.addAll(wordsEntity.getResult());
                    adapter.setNewData(datas);
                    // Posted so the scroll runs after the list has laid out the new data.
                    binding.rvResult.post(() -> binding.rvResult.scrollTo(0, 10));
                } else {
                    datas.clear();
                    adapter.setNewData(datas);
                    binding.rvResult.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg, String code) {
                Toast(msg);
            }
        });
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ConstanUrl.search_page, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String result) {
                SearchOneEntity hotEntity = new Gson().fromJson(result, SearchOneEntity.class);

                // The hot section is visible only when the list is non-empty; getResult() is
                // dereferenced directly, so the response is expected to carry a result object.
                if (hotEntity.getResult().getList() != null && hotEntity.getResult().getList().size() > 0) {
                    binding.viewHot.setVisibility(View.VISIBLE);
                } else {
                    binding.viewHot.setVisibility(View.GONE);
                }
                // Clearing first matters because this runs on every resume; otherwise each return
                // to the screen would add the same tags again.
                binding.taglistHot.clearAllTag();
                if (hotEntity.getResult().getList() != null) {
                    for (int i = 0; i < hotEntity.getResult().getList().size(); i++) {
                        Tag hotTag = new Tag();
                        hotTag.setStatus(998);
                        hotTag.setTitle(hotEntity.getResult().getList().get(i));
                        binding.taglistHot.addTag(hotTag);
                    }
                }
                // The listener is reassigned on each response and only uses the clicked tag's
                // title.
                binding.taglistHot.setOnTagClickListener((view, clickedTag) -> {
                    startCommoditySearchActivity(clickedTag.getTitle());
                });
                // This hint becomes the search term when the search action fires with an empty
                // box.
                binding.etText.setHint(FormatUtils.getObject(hotEntity.getResult().getInput()));
            }

            @Override
            public void onError(String msg, String code) {
                Toast(msg);
            }
        });
    }

    /**
     * Posts the clear-history request and, on success, reloads history so the tag group reflects
     * the emptied log.
     */
    private void delete() {
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ConstanUrl.del_search_log, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String result) {
                getHis();
            }

            @Override
            public void onError(String msg, String code) {
                Toast(msg);
            }
        });
    }

    private void getHis() {
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ConstanUrl.get_his_list, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String message, String result) {
                SearchHisEntity historyEntity = new Gson().fromJson(result, SearchHisEntity.class);
                // The history section is visible only with at least one entry; a null result also
                // hides it and adds no tags.
                if (historyEntity.getResult() != null && historyEntity.getResult().size() > 0) {
                    binding.viewHis.setVisibility(View.VISIBLE);
                } else {
                    binding.viewHis.setVisibility(View.GONE);
                }
                binding.taglistHis.clearAllTag();
                if (historyEntity.getResult() != null) {
                    for (int i = 0; i < historyEntity.getResult().size(); i++) {
                        Tag historyTag = new Tag();
                        historyTag.setStatus(998);
                        historyTag.setTitle(historyEntity.getResult().get(i));
                        binding.taglistHis.addTag(historyTag);
                    }
                }
                binding.taglistHis.setOnTagClickListener((view, clickedTag) -> {
                    startCommoditySearchActivity(clickedTag.getTitle());
                });
            }

            @Override
            public void onError(String msg, String code) {
                Toast(msg);
            }
        });
    }

    private void initDel() {
        binding.ivDelete.setOnClickListener(v -> {
            DialogDefault.Builder builder = new DialogDefault.Builder(context);
            // Confirming posts the clear request, and on success delete() runs, which ends by
            // reloading the history tags.
            DialogDefault dialogDefault = builder.setMessage("是否确定清空搜索记录？")
                    .setTitle("温馨提示")
                    .setLeftButton("取消", (dialogInterface, i) ->
                            dialogInterface.dismiss())
                    .setRightButton("确定", (dialogInterface, i) -> {
                        HashMap<String, String> map = new HashMap<>();
                        HttpPost(ConstanUrl.del_search_log, map, new UntilHttp.CallBack() {
                            @Override
                            public void onResponse(String message, String result) {
                                delete();
                            }

                            @Override
                            public void onError(String msg, String code) {
                                Toast(msg);
                            }
                        });
                            // The dialog closes right away, without waiting for the request to
                            // finish.
                            dialogInterface.dismiss();
                    }).create();
            dialogDefault.show();
        });
    }

    /**
     * Every search path ends here; no categoryId extra is passed, so CategoryActivity sends this
     * content as searchKey, and an empty content becomes an empty searchKey.
     */
    public void startCommoditySearchActivity(final String content) {
        StartActivity(CategoryActivity.class,"content",content);
    }


}
