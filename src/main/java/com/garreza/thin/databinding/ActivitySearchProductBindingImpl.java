/*
 * Builds the binding by looking up eight ids on the root and casting each to the base
 * constructor's parameter type, in that order. rv_result must be a RecyclerView and the taglist_
 * ids TagListView instances, or construction throws ClassCastException; a missing id leaves its
 * field null. The 0 local field count means nothing is observed.
 */
package com.garreza.thin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.thin.R;
import com.garreza.thin.view.custom.tagGroup.TagListView;

public final class ActivitySearchProductBindingImpl extends ActivitySearchProductBinding {
  public ActivitySearchProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.cancel),
        (EditText) root.findViewById(R.id.et_text),
        (ImageView) root.findViewById(R.id.iv_delete),
        (RecyclerView) root.findViewById(R.id.rv_result),
        (TagListView) root.findViewById(R.id.taglist_his),
        (TagListView) root.findViewById(R.id.taglist_hot),
        (RelativeLayout) root.findViewById(R.id.view_his),
        (LinearLayout) root.findViewById(R.id.view_hot));
  }
}
