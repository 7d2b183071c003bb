// Stand-in for AndroidX GridLayoutManager: tells RecyclerView to put spanCount items per row.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        span = spanCount;
    }
}
