// Stand-in for SmartRefreshLayout: a vertical container around its content; autoRefresh()/autoLoadMore()
// (a pull gesture's effect) call the listeners, finishRefresh()/finishLoadMore() end the states.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Nothing responds to touch: refresh and load-more start only through autoRefresh() and
 * autoLoadMore(), which call their listeners at once rather than after the library's pull
 * animation.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private SimpleMultiPurposeListener multiPurposeListener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private int footerHeight;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setFooterHeight(60);
        if (headerCreator != null) {
            // The created header is neither kept nor added to the layout, and the footer is only
            // passed to onFooterMoving, so neither appears on screen.
            headerCreator.createRefreshHeader(context, this);
        }
        if (footerCreator != null) {
            footer = footerCreator.createRefreshFooter(context, this);
        }
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    // The header and footer are not drawn, so their colours are not kept.
    @Override
    public void setPrimaryColorsId(int... colorIds) {
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    public void setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        multiPurposeListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setFooterHeight(float heightDp) {
        footerHeight = (int) (heightDp * getResources().getDisplayMetrics().density);
    }

    public void setNoMoreData(boolean noMore) {
        noMoreData = noMore;
    }

    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    public boolean autoLoadMore() {
        // A refresh in progress does not block loading here; the library starts load-more only
        // from its idle state.
        if (!enableLoadMore || noMoreData || loading) {
            return false;
        }
        loading = true;
        moveFooter(footerHeight);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        if (loading) {
            loading = false;
            moveFooter(0);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    private void moveFooter(int offset) {
        if (multiPurposeListener != null) {
            // offset is 0 (closed) or footerHeight (open).
            multiPurposeListener.onFooterMoving(footer, false, offset == 0 ? 0 : 1, offset, footerHeight, footerHeight * 2);
        }
    }
}
