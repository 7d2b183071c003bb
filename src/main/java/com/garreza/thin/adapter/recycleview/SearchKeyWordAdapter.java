/*
 * Shows each search suggestion as one row of item_search_key_word, putting its suggestion text,
 * passed through FormatUtils.getObject, into tv_suggestion.
 */
package com.garreza.thin.adapter.recycleview;

import com.garreza.thin.R;
import com.garreza.thin.entity.SearchWordsEntity;
import com.garreza.thin.tool.FormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 搜索联想词
 */
public class SearchKeyWordAdapter extends BaseQuickAdapter<SearchWordsEntity.ResultBean, BaseViewHolder> {
    public SearchKeyWordAdapter(List<SearchWordsEntity.ResultBean> data) {
        super(R.layout.item_search_key_word, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchWordsEntity.ResultBean item) {
        helper.setText(R.id.tv_suggestion, FormatUtils.getObject(item.getSuggestion()));
    }
}
