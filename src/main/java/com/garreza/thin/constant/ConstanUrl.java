/*
 * Holds the server host and the relative endpoint paths. getHost reads the system property
 * thin.api.host and falls back to a built-in default when it is unset.
 */
package com.garreza.thin.constant;

public class ConstanUrl {
    /**
     * The property is read on every call and not cached, so setting it changes the host for all
     * later calls. The default ends with a slash and no path below starts with one, so host plus
     * path joins with exactly one separator. A property value without a trailing slash would run
     * host and path together.
     */
    public static String getHost() {
        return System.getProperty("thin.api.host", "https://api.shop.example/");
    }

    /**
     * By first segment these paths fall under user, app, home, product, category, search, friend,
     * file, sms and cart, and they are listed without a leading slash.
     */
    public static final String user_info = "api/user/info";
    public static final String setRegId = "api/user/setRegId";
    public static final String check_version = "api/app/checkVersion";
    public static final String homePageWindow = "api/home/window";
    public static final String homePageData = "api/home/data";
    public static final String otherProductList = "api/product/otherList";
    public static final String categoryList = "api/category/list";
    public static final String categoryProductList = "api/category/productList";
    public static final String search_page = "api/search/page";
    public static final String get_suggest = "api/search/suggest";
    public static final String get_his_list = "api/search/history";
    public static final String del_search_log = "api/search/deleteHistory";
    public static final String friendIndex = "api/friend/index";
    public static final String friendIndexDetail = "api/friend/detail";
    public static final String friendIndexDetailShare = "api/friend/share";
    public static final String setting_info = "api/user/settingInfo";
    public static final String logout = "api/user/logout";
    public static final String destroy = "api/user/destroy";
    public static final String imgUpload = "api/file/upload";
    public static final String changeHeadImage = "api/user/changeHead";
    public static final String SET_WECHAT_SHARE_EWM = "api/user/setWechatEwm";
    public static final String SET_WECHAT_NUMBER = "api/user/setWechatNumber";
    public static final String GET_TJRUSER_INFO = "api/user/referrer";
    public static final String get_yzm_code = "api/sms/send";
    public static final String checkSMS = "api/sms/check";
    public static final String login = "api/user/login";
    public static final String changeName = "api/user/changeName";
    public static final String changeMobile = "api/user/changeMobile";
    public static final String setLoginPassword = "api/user/setLoginPassword";
    public static final String setPayPassword = "api/user/setPayPassword";
    public static final String productDetail = "api/product/detail";
    public static final String productSpec = "api/product/spec";
    public static final String addCart = "api/cart/add";
}
