/*
 * Home page response: result groups the banner list, the icon list, the bktj block list and two
 * single HomePageIconBean entries, indexTagInfo and indexHoverButton. Banners, icons and block
 * items each carry a btype int next to a parameterJump string. Each bktj block pairs a type and a
 * title image with its own list of items.
 */
package com.garreza.thin.entity;

import java.util.List;

public class MainDataEntity {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private List<HomePageBannerBean> banner;
        private List<HomePageIconBean> icon;
        private List<BktjBean> bktj;
        /**
         * indexTagInfo and indexHoverButton reuse HomePageIconBean rather than a type of their
         * own, so each has the same four fields as an icon.
         */
        private HomePageIconBean indexTagInfo;
        private HomePageIconBean indexHoverButton;

        public List<HomePageBannerBean> getBanner() { return banner; }
        public List<HomePageIconBean> getIcon() { return icon; }
        public List<BktjBean> getBktj() { return bktj; }
        public HomePageIconBean getIndexTagInfo() { return indexTagInfo; }
        public HomePageIconBean getIndexHoverButton() { return indexHoverButton; }

        public static class HomePageBannerBean {
            private String imgUrl;
            /**
             * btype has no initializer, so when it is never set it reads as Java's default 0.
             */
            private int btype;
            private String parameterJump;
            private String categoryName;

            public String getImgUrl() { return imgUrl; }
            public int getBtype() { return btype; }
            public String getParameterJump() { return parameterJump; }
            public String getCategoryName() { return categoryName; }
        }

        public static class HomePageIconBean {
            private String iconImg;
            private int btype;
            private String parameterJump;
            private String iconName;

            public String getIconImg() { return iconImg; }
            public int getBtype() { return btype; }
            public String getParameterJump() { return parameterJump; }
            public String getIconName() { return iconName; }
        }

        public static class BktjBean {
            // Which of the twelve home module layouts shows this block.
            private int type;
            private String titleImg;
            private List<HomePageBktjListVOListBean> homePageBktjListVOList;

            public int getType() { return type; }
            public String getTitleImg() { return titleImg; }
            public List<HomePageBktjListVOListBean> getHomePageBktjListVOList() { return homePageBktjListVOList; }

            public static class HomePageBktjListVOListBean {
                /**
                 * An item holds the same btype, parameterJump and categoryName trio as a banner,
                 * plus a product name, a thumbnail URL and two prices.
                 */
                private String thumbUrl;
                private int btype;
                private String parameterJump;
                private String categoryName;
                private String productName;
                /**
                 * yhPrice and underlinedPrice are boxed Double, so unset prices are null;
                 * ProductListEntity, by contrast, keeps underlinedPrice as a String.
                 */
                private Double yhPrice;
                private Double underlinedPrice;

                public String getThumbUrl() { return thumbUrl; }
                public int getBtype() { return btype; }
                public String getParameterJump() { return parameterJump; }
                public String getCategoryName() { return categoryName; }
                public String getProductName() { return productName; }
                public Double getYhPrice() { return yhPrice; }
                public Double getUnderlinedPrice() { return underlinedPrice; }
            }
        }
    }
}
