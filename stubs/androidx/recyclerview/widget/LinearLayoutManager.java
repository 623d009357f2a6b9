/* Stand-in for androidx LinearLayoutManager: one item per line along its orientation. */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** Items are laid out first to last; reverseLayout is not supported. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
