/*
 * Response holding one result with title, content and url; result, title and url have setters, so
 * an instance can be built or edited in code, while content has only a getter.
 */
package com.garreza.thin.entity;

public class ShareInfoEntity {
    private ResultBean result;

    public ResultBean getResult() { return result; }
    public void setResult(ResultBean result) { this.result = result; }

    public static class ResultBean {
        private String title;
        private String content;
        private String url;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getContent() { return content; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }
}
