/* Stand-in for ButterKnife's view lookup helper, used by the _ViewBinding classes. */
package butterknife.internal;

import android.view.View;

public final class Utils {
    /** The view with the given id under source, checked to be a cls; desc names the field in errors. */
    public static <T> T findRequiredViewAsType(View source, int id, String desc, Class<T> cls) {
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
