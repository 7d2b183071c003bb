// Stand-in for SmartRefreshLayout's RefreshLayout: the layout as the listeners and creators see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void setPrimaryColorsId(int... colorIds);
}
