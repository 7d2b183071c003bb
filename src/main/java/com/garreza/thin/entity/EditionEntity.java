/*
 * Response whose result carries a newEdition string, a url and a list of strings, all read-only
 * through getters.
 */
package com.garreza.thin.entity;

import java.util.List;

public class EditionEntity {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private String newEdition;
        private String url;
        private List<String> list;

        public String getNewEdition() { return newEdition; }
        public String getUrl() { return url; }
        public List<String> getList() { return list; }
    }
}
