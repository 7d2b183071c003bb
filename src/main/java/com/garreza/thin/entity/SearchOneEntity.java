/*
 * Response whose result pairs an input string with a list of strings, both read-only through
 * getters.
 */
package com.garreza.thin.entity;

import java.util.List;

public class SearchOneEntity {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private String input;
        private List<String> list;

        public String getInput() { return input; }
        public List<String> getList() { return list; }
    }
}
