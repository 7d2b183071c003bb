// Stand-in for AndroidX RecyclerView: creates and binds a holder for every item (no recycling) and lays them out as a list or grid.
// As in the real one, setAdapter and the notify calls only schedule the binding: it runs on the next layout pass or the
// next turn of the main loop, whichever comes first.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerView extends ViewGroup {
    public static final int VERTICAL = 1;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
    private LayoutManager layout;
    private final Handler loop = new Handler(Looper.getMainLooper());
    private final Runnable flush = this::flush;
    private boolean stale;
    private int cell, wide;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // A null adapter throws here, unlike AndroidX, which accepts null to clear the list.
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.rv = this;
        schedule();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        requestLayout();
    }

    // The hint is ignored; AndroidX uses it to skip re-measuring itself when item contents change.
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    private void schedule() {
        stale = true;
        requestLayout();
        loop.removeCallbacks(flush);
        loop.post(flush);
    }

    private void flush() {
        if (stale) rebuild();
    }

    private void rebuild() {
        stale = false;
        removeAllViews();
        holders.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder h = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holders.add(h);
            bind(h, i);
            addView(h.itemView);
        }
    }

    private void bind(ViewHolder h, int position) {
        h.position = position;
        adapter.onBindViewHolder(h, position);
    }

    // With no layout manager this stub lays items out as a vertical list, whereas AndroidX skips
    // layout and shows nothing.
    private boolean vertical() {
        return layout == null || layout.orientation == VERTICAL;
    }

    private int span() {
        return layout == null ? 1 : layout.span;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        flush();
        boolean v = vertical();
        int across = v ? widthMeasureSpec : heightMeasureSpec;
        int pad = v ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        cell = Math.max(0, MeasureSpec.getSize(across) - pad) / span();
        wide = 0;
        int len = walk(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.getMode(across)), false)
                + (v ? getPaddingBottom() : getPaddingRight());
        int cross = wide * span() + pad;
        setMeasuredDimension(resolveSize(v ? cross : len, widthMeasureSpec), resolveSize(v ? len : cross, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        walk(0, true);
    }

    // Goes row by row (column by column when horizontal): measures or places the children; returns the end offset.
    private int walk(int crossSpec, boolean place) {
        boolean v = vertical();
        int span = span(), n = getChildCount(), pos = v ? getPaddingTop() : getPaddingLeft();
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < n; i += span) {
            int line = 0;
            for (int j = i; j < Math.min(n, i + span); j++) {
                View c = getChildAt(j);
                MarginLayoutParams p = (MarginLayoutParams) c.getLayoutParams();
                int mx = p.leftMargin + p.rightMargin, my = p.topMargin + p.bottomMargin;
                if (place) {
                    int x = p.leftMargin + (v ? getPaddingLeft() + (j - i) * cell : pos);
                    int y = p.topMargin + (v ? pos : getPaddingTop() + (j - i) * cell);
                    c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
                } else {
                    c.measure(getChildMeasureSpec(v ? crossSpec : free, mx, p.width), getChildMeasureSpec(v ? free : crossSpec, my, p.height));
                    wide = Math.max(wide, v ? c.getMeasuredWidth() + mx : c.getMeasuredHeight() + my);
                }
                line = Math.max(line, v ? c.getMeasuredHeight() + my : c.getMeasuredWidth() + mx);
            }
            pos += line;
        }
        return pos;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView rv;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (rv != null) rv.schedule();
        }

        // Re-binds the existing holder on the next turn of the main loop, unless a rebuild binds it first.
        public final void notifyItemChanged(int position) {
            RecyclerView view = rv;
            if (view != null) view.loop.post(() -> {
                if (!view.stale && position < view.holders.size()) view.bind(view.holders.get(position), position);
            });
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getLayoutPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        int orientation = VERTICAL;
        int span = 1;
    }
}
