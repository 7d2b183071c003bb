/*
 * Response whose result splits into userInfo and payInfo, holding loginPassWord and payPassWord
 * respectively, each read through a getter only.
 */
package com.garreza.thin.entity;

public class SettingEntity {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private UserInfoBean userInfo;
        private PayInfoBean payInfo;

        public UserInfoBean getUserInfo() { return userInfo; }
        public PayInfoBean getPayInfo() { return payInfo; }

        /**
         * Either nested bean is null if its field was never set, so check it before calling its
         * getter.
         */
        public static class UserInfoBean {
            private String loginPassWord;

            public String getLoginPassWord() { return loginPassWord; }
        }

        public static class PayInfoBean {
            private String payPassWord;

            public String getPayPassWord() { return payPassWord; }
        }
    }
}
