/* Stand-in for androidx GridLayoutManager: spanCount items per line along its orientation. */
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        this(spanCount, VERTICAL);
    }

    public GridLayoutManager(int spanCount, int orientation) {
        super(null, orientation, false);
        this.spanCount = spanCount;
    }
}
