// Stand-in for SmartRefreshLayout's RefreshHeader: marks a header view.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
