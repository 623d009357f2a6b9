/* Stand-in for EasyPermissions' permission helper bound to an activity. */
package pub.devrel.easypermissions.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Arrays;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionHelper<T extends Activity> {
    public final T host;

    public PermissionHelper(T host) {
        this.host = host;
    }

    /**
     * This always returns this activity-bound helper, whereas the library's newInstance picks a
     * helper subclass by host type and Android version.
     */
    public static <T extends Activity> PermissionHelper<T> newInstance(T host) {
        return new PermissionHelper<>(host);
    }

    public Context getContext() {
        return host;
    }

    /** Asks the system for the permissions. */
    public void directRequestPermissions(int code, String[] perms) {
        host.requestPermissions(perms, code);
    }

    public boolean shouldShowRequestPermissionRationale(String perm) {
        return host.shouldShowRequestPermissionRationale(perm);
    }

    /** Explains why the permissions are needed; OK asks for them, cancel reports them denied. */
    public void showRequestPermissionRationale(String rationale, String positive, String negative, int theme, int code, String... perms) {
        AlertDialog.Builder builder = theme > 0 ? new AlertDialog.Builder(host, theme) : new AlertDialog.Builder(host);
        builder.setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(positive, (dialog, which) -> directRequestPermissions(code, perms))
                .setNegativeButton(negative, (dialog, which) -> {
                    int[] results = new int[perms.length];
                    Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                    EasyPermissions.onRequestPermissionsResult(code, perms, results, host);
                })
                .show();
    }
}
