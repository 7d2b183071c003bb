/*
 * Wraps a list of ProductListEntity items in its result field.
 */
package com.garreza.thin.entity;

import java.util.List;

public class LikeProductListEntity {
    private List<ProductListEntity> result;

    public List<ProductListEntity> getResult() { return result; }
}
