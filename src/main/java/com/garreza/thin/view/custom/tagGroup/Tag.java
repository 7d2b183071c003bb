package com.garreza.thin.view.custom.tagGroup;

/** One tag of a TagListView. status: 0 or 998 normal, 1 selected, 2 disabled. */
public class Tag {
    private String title;
    private int status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
