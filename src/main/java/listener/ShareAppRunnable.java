package listener;

import android.app.Activity;
import android.content.Intent;

/**
 * Sends the share intent straight to the app it names.
 */
public class ShareAppRunnable implements Runnable {
    public final Activity activity;
    public final Intent intent;

    public ShareAppRunnable(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        activity.startActivity(intent);
    }
}
