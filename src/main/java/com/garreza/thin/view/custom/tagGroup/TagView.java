package com.garreza.thin.view.custom.tagGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Text view of one tag; TagListView keeps the Tag in its view tag. */
public class TagView extends TextView {
    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
