/*
 * Wraps a list of ResultBean items, each holding only one suggestion string.
 */
package com.garreza.thin.entity;

import java.util.List;

public class SearchWordsEntity {
    private List<ResultBean> result;

    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private String suggestion;

        public String getSuggestion() { return suggestion; }
    }
}
