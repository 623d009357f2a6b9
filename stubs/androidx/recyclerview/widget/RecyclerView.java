/*
 * Stand-in for androidx RecyclerView: at the layout pass after a data change, creates and binds
 * one holder per adapter item (no recycling or animation) and lays the items out in lines of
 * spanCount cells along the layout manager's orientation, each inset by the item decorations'
 * offsets. A finger drag along the orientation scrolls the items, clamped to their extent.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    private LayoutManager layoutManager;
    private Adapter adapter;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();
    private final State state = new State();
    private boolean stale;
    private int contentLength;
    private float lastTouch;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    /** Items are not animated. */
    public void setItemAnimator(ItemAnimator animator) {
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null && this.adapter.owner == this) {
            this.adapter.owner = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.owner = this;
        }
        dataChanged();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
        requestLayout();
    }

    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return -1;
    }

    /** Holders are made again at the next layout pass. */
    void dataChanged() {
        stale = true;
        requestLayout();
    }

    /** Drops every holder and creates and binds one per item again. */
    @SuppressWarnings("unchecked")
    private void rebuild() {
        stale = false;
        removeAllViews();
        holders.clear();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            holders.add(holder);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    private boolean isVertical() {
        // With no layout manager this lays items out vertically, one per line, while the library's
        // RecyclerView lays out no children then.
        return layoutManager == null || layoutManager.orientation == LinearLayoutManager.VERTICAL;
    }

    private float along(MotionEvent event) {
        return isVertical() ? event.getY() : event.getX();
    }

    /** Scrolls by delta pixels along the orientation, kept between the first and the last item. */
    private void scrollAlong(int delta) {
        int offset = isVertical() ? getScrollY() : getScrollX();
        int range = Math.max(0, contentLength - (isVertical() ? getHeight() : getWidth()));
        offset = Math.max(0, Math.min(offset + delta, range));
        // This moves the View's own scroll position; the library's RecyclerView does not support
        // scrollTo and offsets its children instead.
        scrollTo(isVertical() ? 0 : offset, isVertical() ? offset : 0);
    }

    /** Takes the gesture from the items once the finger has moved past the touch slop. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = along(event);
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(along(event) - lastTouch) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Content follows the finger only and nothing flings on release, unlike the library.
            scrollAlong(Math.round(lastTouch - along(event)));
        }
        lastTouch = along(event);
        return true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (stale) {
            rebuild();
        }
        boolean vertical = isVertical();
        int spans = layoutManager == null ? 1 : layoutManager.spanCount;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int padding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int cell = Math.max(0, MeasureSpec.getSize(crossSpec) - padding) / spans;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
        int freeSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        Rect insets = new Rect();
        Rect offsets = new Rect();
        int line = 0, lineSize = 0, cross = 0;
        for (int i = 0; i < holders.size(); i++) {
            ViewHolder holder = holders.get(i);
            View child = holder.itemView;
            insets.setEmpty();
            for (ItemDecoration decoration : decorations) {
                offsets.setEmpty();
                decoration.getItemOffsets(offsets, child, this, state);
                insets.set(insets.left + offsets.left, insets.top + offsets.top,
                        insets.right + offsets.right, insets.bottom + offsets.bottom);
            }
            int h = insets.left + insets.right, v = insets.top + insets.bottom;
            LayoutParams lp = child.getLayoutParams();
            child.measure(getChildMeasureSpec(vertical ? cellSpec : freeSpec, h, lp.width),
                    getChildMeasureSpec(vertical ? freeSpec : cellSpec, v, lp.height));
            int span = i % spans;
            if (span == 0) {
                line += lineSize;
                lineSize = 0;
            }
            int width = child.getMeasuredWidth() + h, height = child.getMeasuredHeight() + v;
            holder.left = getPaddingLeft() + insets.left + (vertical ? span * cell : line);
            holder.top = getPaddingTop() + insets.top + (vertical ? line : span * cell);
            lineSize = Math.max(lineSize, vertical ? height : width);
            cross = Math.max(cross, span * cell + (vertical ? width : height));
        }
        line += lineSize;
        int across = getPaddingLeft() + getPaddingRight(), down = getPaddingTop() + getPaddingBottom();
        contentLength = (vertical ? down : across) + line;
        setMeasuredDimension(resolveSize(across + (vertical ? cross : line), widthSpec),
                resolveSize(down + (vertical ? line : cross), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (ViewHolder holder : holders) {
            View child = holder.itemView;
            child.layout(holder.left, holder.top,
                    holder.left + child.getMeasuredWidth(), holder.top + child.getMeasuredHeight());
        }
        scrollAlong(0);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /**
         * Only the last RecyclerView given this adapter hears notifyDataSetChanged; the library's
         * adapter notifies every RecyclerView observing it.
         */
        RecyclerView owner;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (owner != null) {
                owner.dataChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int left, top;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * Empty here; the library's State carries the item count and other data of the layout pass.
     */
    public static class State {
    }

    /** Holds the orientation and span count the layout reads. */
    public abstract static class LayoutManager {
        /**
         * The library's layout manager measures and places the children itself; here RecyclerView
         * does that from these two fields.
         */
        int orientation = LinearLayoutManager.VERTICAL;
        int spanCount = 1;
    }

    public abstract static class ItemAnimator {
    }
}
