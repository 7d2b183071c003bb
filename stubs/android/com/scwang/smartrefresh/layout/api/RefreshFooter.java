// Stand-in for SmartRefreshLayout's RefreshFooter: marks a footer view.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
