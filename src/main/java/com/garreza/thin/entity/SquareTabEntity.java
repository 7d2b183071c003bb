/*
 * Holds a square tab result: a list of banners and a tree of categories whose children are date
 * tabs. Apart from the selection flag, the fields have only getters, so their values must be set
 * by whatever builds the object.
 */
package com.garreza.thin.entity;

import java.io.Serializable;
import java.util.List;

public class SquareTabEntity {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private List<FriendBannerBean> friendBanner;
        private List<FriendVOSBean> friendVOS;

        public List<FriendBannerBean> getFriendBanner() { return friendBanner; }
        public List<FriendVOSBean> getFriendVOS() { return friendVOS; }

        public static class FriendBannerBean {
            private String imgUrl;
            /**
             * btype and parameterJump match the parameters of JumpHelper.jumpActivity, where btype
             * picks the target and parameterJump carries its id, url or tab number.
             */
            private int btype;
            private String parameterJump;
            private String bannerName;

            public String getImgUrl() { return imgUrl; }
            public int getBtype() { return btype; }
            public String getParameterJump() { return parameterJump; }
            public String getBannerName() { return bannerName; }
        }

        // A first-level category (with its date tabs in friendChildVOS) or one date tab.
        public static class FriendVOSBean implements Serializable {
            private int id;
            private String name;
            /**
             * The same type nested, so a first-level entry holds its date tabs as FriendVOSBean
             * items.
             */
            private List<FriendVOSBean> friendChildVOS;
            /**
             * The only field with a setter, so the selection can change after the object is built;
             * it starts as false.
             */
            private boolean selelct;

            public int getId() { return id; }
            public String getName() { return name; }
            public List<FriendVOSBean> getFriendChildVOS() { return friendChildVOS; }
            public boolean isSelelct() { return selelct; }
            public void setSelelct(boolean selelct) { this.selelct = selelct; }
        }
    }
}
