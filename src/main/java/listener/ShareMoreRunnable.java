package listener;

import android.app.Activity;
import android.content.Intent;

/**
 * Sends the share intent through the chooser, with read access to its content Uri.
 */
public class ShareMoreRunnable implements Runnable {
    public final Activity activity;
    public final Intent intent;

    public ShareMoreRunnable(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share Image using"));
    }
}
