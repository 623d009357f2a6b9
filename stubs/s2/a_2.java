/* Stand-in for ButterKnife's view lookup helper (short name kept), used by the _ViewBinding classes. */
package s2;

import android.view.View;

public final class a_2 {
    /** The view with the given id under source, checked to be a cls; desc names the field in errors. */
    public static <T> T a(View source, int id, String desc, Class<T> cls) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + desc + " was not found.");
        }
        if (!cls.isInstance(view)) {
            throw new IllegalStateException("View " + desc + " with ID " + id + " is a "
                    + view.getClass().getName() + ", not a " + cls.getName() + ".");
        }
        return cls.cast(view);
    }
}
