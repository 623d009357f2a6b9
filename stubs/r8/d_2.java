/* Stand-in for EasyPermissions' permission helper bound to an activity. */
package r8;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Arrays;

public class d_2<T extends Activity> {
    public final T a;

    public d_2(T host) {
        this.a = host;
    }

    public static <T extends Activity> d_2<T> c(T host) {
        return new d_2<>(host);
    }

    public Context b() {
        return a;
    }

    /** Asks the system for the permissions. */
    public void a(int code, String[] perms) {
        a.requestPermissions(perms, code);
    }

    public boolean d(String perm) {
        return a.shouldShowRequestPermissionRationale(perm);
    }

    /** Explains why the permissions are needed; OK asks for them, cancel reports them denied. */
    public void e(String rationale, String positive, String negative, int theme, int code, String... perms) {
        AlertDialog.Builder builder = theme > 0 ? new AlertDialog.Builder(a, theme) : new AlertDialog.Builder(a);
        builder.setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(positive, (dialog, which) -> a(code, perms))
                .setNegativeButton(negative, (dialog, which) -> {
                    int[] results = new int[perms.length];
                    Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                    q8.c_2.b(code, perms, results, a);
                })
                .show();
    }
}
