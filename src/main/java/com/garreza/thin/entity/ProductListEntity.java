/*
 * Product list item with two ids, title, image and product URLs, a price, an underlined price and
 * tags, readable only through getters.
 */
package com.garreza.thin.entity;

import java.util.List;

public class ProductListEntity {
    private String id;
    private String productId;
    private String title;
    private String imgUrl;
    private String productUrl;
    /**
     * yhPrice is a boxed Double that is null when unset, while underlinedPrice is kept as a
     * String.
     */
    private Double yhPrice;
    private String underlinedPrice;
    private List<String> tags;

    public String getId() { return id; }
    public String getProductId() { return productId; }
    public String getTitle() { return title; }
    public String getImgUrl() { return imgUrl; }
    public String getProductUrl() { return productUrl; }
    public Double getYhPrice() { return yhPrice; }
    public String getUnderlinedPrice() { return underlinedPrice; }
    public List<String> getTags() { return tags; }
}
