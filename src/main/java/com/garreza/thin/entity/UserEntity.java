/*
 * Holds the user result: profile details, tool entries, order counts per status and two badge
 * counts. UntilUser keeps the ResultBean part in memory and writes it to preferences as JSON with
 * Gson, so any field added here is stored and restored along with it. Every field has only a
 * getter, so values come from deserialization.
 */
package com.garreza.thin.entity;

import java.util.List;

public class UserEntity {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private UserInfoBean userInfo;
        private List<UserToolBean> userTools;
        private UserOrderNumBean userOrderNum;
        /**
         * Plain ints, so a key missing from the JSON leaves 0 after Gson parsing.
         */
        private int userMessageNum;
        private int userShopingCarNum;

        public UserInfoBean getUserInfo() { return userInfo; }
        public List<UserToolBean> getUserTools() { return userTools; }
        public UserOrderNumBean getUserOrderNum() { return userOrderNum; }
        public int getUserMessageNum() { return userMessageNum; }
        public int getUserShopingCarNum() { return userShopingCarNum; }

        public static class UserInfoBean {
            private String avatarImg;
            private String realname;
            private String mobile;
            private String loginPwd;
            private String wxEwm;
            private String wxNumber;
            private int vipType;
            private int offlineVipType;
            /**
             * A double, so fractional amounts are kept as parsed.
             */
            private double hkMoney;

            public String getAvatarImg() { return avatarImg; }
            public String getRealname() { return realname; }
            public String getMobile() { return mobile; }
            public String getLoginPwd() { return loginPwd; }
            public String getWxEwm() { return wxEwm; }
            public String getWxNumber() { return wxNumber; }
            public int getVipType() { return vipType; }
            public int getOfflineVipType() { return offlineVipType; }
            public double getHkMoney() { return hkMoney; }
        }

        public static class UserOrderNumBean {
            /**
             * These counts are strings rather than ints, so a caller must parse them, for example
             * with StringConvertNumber, or show them as text; a missing key stays null here, not
             * 0.
             */
            private String orderDzfNum;
            private String orderDfhNum;
            private String orderDshNum;
            private String orderYwcNum;
            private String orderShzNum;

            public String getOrderDzfNum() { return orderDzfNum; }
            public String getOrderDfhNum() { return orderDfhNum; }
            public String getOrderDshNum() { return orderDshNum; }
            public String getOrderYwcNum() { return orderYwcNum; }
            public String getOrderShzNum() { return orderShzNum; }
        }

        /**
         * One tool entry: a numeric type, a title, a link and an icon url.
         */
        public static class UserToolBean {
            private int toolType;
            private String toolTitle;
            private String toolUrl;
            private String toolImgUrl;

            public int getToolType() { return toolType; }
            public String getToolTitle() { return toolTitle; }
            public String getToolUrl() { return toolUrl; }
            public String getToolImgUrl() { return toolImgUrl; }
        }
    }
}
