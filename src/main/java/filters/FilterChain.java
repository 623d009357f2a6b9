package filters;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** Filters applied one after another, in the order they were added. */
public class FilterChain {
    public final List<SubFilter> filters;

    public FilterChain() {
        this(0);
    }

    /** @param capacity initial room for filters */
    public FilterChain(int capacity) {
        filters = new ArrayList<>(capacity);
    }

    public void addFilter(SubFilter filter) {
        filters.add(filter);
    }

    /** Returns bitmap passed through every filter in turn; an empty chain returns bitmap itself. */
    public Bitmap apply(Bitmap bitmap) {
        for (SubFilter filter : filters) {
            bitmap = filter.apply(bitmap);
        }
        return bitmap;
    }
}
