/*
 * Category node with id, name, image, banner data and a list of child categories of the same type,
 * so categories can nest to any depth.
 */
package com.garreza.thin.entity;

import java.util.List;

public class CategoryEntity {
    private String id;
    private String name;
    private String img;
    private boolean check;
    private int isBanner;
    private String bannerImg;
    private List<CategoryEntity> mallCategoryList;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getImg() { return img; }
    public boolean isCheck() { return check; }
    /**
     * check is the only field with a setter; every other value is read-only from outside.
     */
    public void setCheck(boolean check) { this.check = check; }
    public int getIsBanner() { return isBanner; }
    public String getBannerImg() { return bannerImg; }
    public List<CategoryEntity> getMallCategoryList() { return mallCategoryList; }
}
