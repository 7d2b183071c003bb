/*
 * List response: each ResultBean has an int id, text contents, a share count, a saveImage flag,
 * one ProductBean and a list of image entries.
 */
package com.garreza.thin.entity;

import java.util.List;

public class SquareEntity {
    private List<ResultBean> result;

    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private int id;
        private String contents;
        private int shareCount;
        private boolean saveImage;
        private ProductBean product;
        private List<FriendContentDetailsBean> friendContentDetails;

        public int getId() { return id; }
        public String getContents() { return contents; }
        public int getShareCount() { return shareCount; }
        /**
         * shareCount is the only field here with a setter; every other field is read-only from
         * outside.
         */
        public void setShareCount(int shareCount) { this.shareCount = shareCount; }
        public boolean isSaveImage() { return saveImage; }
        public ProductBean getProduct() { return product; }
        public List<FriendContentDetailsBean> getFriendContentDetails() { return friendContentDetails; }

        public static class ProductBean {
            /**
             * ProductBean keeps its id as a String, while ResultBean's own id is an int.
             */
            private String id;
            private String title;
            private String imgUrl;
            private Double yhPrice;

            public String getId() { return id; }
            public String getTitle() { return title; }
            public String getImgUrl() { return imgUrl; }
            public Double getYhPrice() { return yhPrice; }
        }

        /**
         * Each FriendContentDetailsBean wraps a single imgUrl, so friendContentDetails amounts to
         * a list of image URLs.
         */
        public static class FriendContentDetailsBean {
            private String imgUrl;

            public String getImgUrl() { return imgUrl; }
        }
    }
}
