/*
 * Wraps a plain list of strings in its result field.
 */
package com.garreza.thin.entity;

import java.util.List;

public class SearchHisEntity {
    private List<String> result;

    public List<String> getResult() { return result; }
}
