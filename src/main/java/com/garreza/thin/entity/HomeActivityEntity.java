/*
 * Response whose result is one item with id, image URL, btype, parameterJump and categoryName;
 * btype and parameterJump also appear side by side in the banner, icon and block item beans of
 * MainDataEntity.
 */
package com.garreza.thin.entity;

public class HomeActivityEntity {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private String id;
        private String imgUrl;
        private int btype;
        private String parameterJump;
        private String categoryName;

        public String getId() { return id; }
        public String getImgUrl() { return imgUrl; }
        public int getBtype() { return btype; }
        public String getParameterJump() { return parameterJump; }
        public String getCategoryName() { return categoryName; }
    }
}
