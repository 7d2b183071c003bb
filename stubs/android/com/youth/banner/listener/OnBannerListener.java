// Stand-in for youth banner's OnBannerListener: a click on the shown page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
