/* Stand-in for EasyPermissions: permission checks and the dispatch of request results. */
package pub.devrel.easypermissions;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EasyPermissions {

    /** Whether every permission is granted to the context. */
    public static boolean hasPermissions(Context context, String... perms) {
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
    public static void onRequestPermissionsResult(int code, String[] perms, int[] results, Object... receivers) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < perms.length; i++) {
            (results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(perms[i]);
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(denied);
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
                AfterPermissionGranted mark = method.getAnnotation(AfterPermissionGranted.class);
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
    public interface PermissionCallbacks {
        void onPermissionsDenied(List<String> denied);

        void onPermissionsGranted(ArrayList<String> granted);
    }
}
