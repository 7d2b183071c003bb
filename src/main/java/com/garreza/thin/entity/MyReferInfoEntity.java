/*
 * Response whose result holds five strings for one user: userName, userMobile, headImg,
 * wechatEwmUrl and wechatNumber, each readable only through its getter.
 */
package com.garreza.thin.entity;

public class MyReferInfoEntity {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private String userName;
        private String userMobile;
        private String headImg;
        private String wechatEwmUrl;
        private String wechatNumber;

        public String getUserName() { return userName; }
        public String getUserMobile() { return userMobile; }
        public String getHeadImg() { return headImg; }
        public String getWechatEwmUrl() { return wechatEwmUrl; }
        public String getWechatNumber() { return wechatNumber; }
    }
}
