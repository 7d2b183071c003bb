/*
 * Wraps a list of CategoryEntity items in its result field.
 */
package com.garreza.thin.entity;

import java.util.List;

public class CategoryResultEntity {
    private List<CategoryEntity> result;

    public List<CategoryEntity> getResult() { return result; }
}
