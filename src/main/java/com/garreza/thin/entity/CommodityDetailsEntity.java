/*
 * Product detail response: result holds the title, two prices, tags, image URLs, detail images,
 * service entries and a share URL, each read through a getter with no setter.
 */
package com.garreza.thin.entity;

import java.util.List;

public class CommodityDetailsEntity {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private String title;
        /**
         * Prices are boxed Double, so an unset price is null, and unboxing it into a double throws
         * NullPointerException.
         */
        private Double yhPrice;
        private Double underlinedPrice;
        private List<String> tags;
        /**
         * imgList holds plain URL strings while productImgList wraps each URL in a
         * ProductImgListModel; the two are separate lists.
         */
        private List<String> imgList;
        private List<ProductImgListModel> productImgList;
        private List<ProductServeListModel> productServeList;
        private String shareUrl;

        public String getTitle() { return title; }
        public Double getYhPrice() { return yhPrice; }
        public Double getUnderlinedPrice() { return underlinedPrice; }
        public List<String> getTags() { return tags; }
        public List<String> getImgList() { return imgList; }
        public List<ProductImgListModel> getProductImgList() { return productImgList; }
        public List<ProductServeListModel> getProductServeList() { return productServeList; }
        public String getShareUrl() { return shareUrl; }

        public static class ProductImgListModel {
            private String imgUrl;

            public String getImgUrl() { return imgUrl; }
        }

        /**
         * One service row: a title string paired with its content string.
         */
        public static class ProductServeListModel {
            private String title;
            private String content;

            public String getTitle() { return title; }
            public String getContent() { return content; }
        }
    }
}
