/* Stand-in for the ButterKnife runtime: runs the target's generated <Target>_ViewBinding class. */
package butterknife;

import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    /** Calls the (target, source) constructor of the binding class of the target's class. */
    public static Unbinder bind(Object target, View source) {
        Class<?> c = target.getClass();
        try {
            Class<?> binding = Class.forName(c.getName() + "_ViewBinding", true, c.getClassLoader());
            return (Unbinder) binding.getConstructor(c, View.class).newInstance(target, source);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new RuntimeException("Unable to bind views for " + c.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to bind views for " + c.getName(), e);
        }
    }
}
