/* Stand-in for EasyPermissions: permission checks and the dispatch of request results. */
package q8;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class c_2 {

    /** Whether every permission is granted to the context. */
    public static boolean a(Context context, String... perms) {
        for (String perm : perms) {
            if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Splits the results into granted and denied, tells each receiver's callbacks, and when all
     * were granted runs the receiver's method annotated with this request code.
     */
    public static void b(int code, String[] perms, int[] results, Object... receivers) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < perms.length; i++) {
            (results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(perms[i]);
        }
        for (Object receiver : receivers) {
            if (receiver instanceof a_2) {
                if (!granted.isEmpty()) {
                    ((a_2) receiver).v(granted);
                }
                if (!denied.isEmpty()) {
                    ((a_2) receiver).g(denied);
                }
            }
            if (!granted.isEmpty() && denied.isEmpty()) {
                runAnnotated(receiver, code);
            }
        }
    }

    private static void runAnnotated(Object receiver, int code) {
        for (Class<?> c = receiver.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                q8.a_2 mark = method.getAnnotation(q8.a_2.class);
                if (mark != null && mark.value() == code) {
                    try {
                        method.setAccessible(true);
                        method.invoke(receiver);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

    /** Callbacks of a permission request. */
    public interface a_2 {
        void g(List<String> denied);

        void v(ArrayList<String> granted);
    }
}
