/*
 * Stand-in for EasyPermissions' AppSettingsDialogHolderActivity: shows the settings dialog from
 * the "extra_app_settings" extra; OK opens this app's settings screen, cancel closes.
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

public class AppSettingsDialogHolderActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettingsDialog settings = getIntent().getParcelableExtra("extra_app_settings");
        // The settings intent gets no extra flags here, unlike the library's holder activity,
        // which adds the dialog's intent flags to it.
        new AlertDialog.Builder(this)
                .setTitle(settings.title)
                .setMessage(settings.rationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)),
                        settings.requestCode))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    setResult(RESULT_CANCELED);
                    finish();
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }
}
