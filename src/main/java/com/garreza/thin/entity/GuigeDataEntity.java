/*
 * Two-level list: result holds Entity groups, each a top string plus ListBean rows with a title
 * and an int status; status is the only field with a setter.
 */
package com.garreza.thin.entity;

import java.util.List;

public class GuigeDataEntity {
    private List<Entity> result;

    public List<Entity> getResult() { return result; }

    public static class Entity {
        private String top;
        private List<ListBean> list;

        public String getTop() { return top; }
        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String title;
            private int status;

            public String getTitle() { return title; }
            public int getStatus() { return status; }
            public void setStatus(int status) { this.status = status; }
        }
    }
}
