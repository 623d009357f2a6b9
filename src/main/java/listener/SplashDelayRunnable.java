/*
 * Starts the home screen, then finishes the given activity so that pressing back on home does not
 * return to it. Any delay comes from whoever schedules this runnable.
 */
package listener;

import android.app.Activity;
import android.content.Intent;

import com.fendazo.Love.photo.lovephotoframe.frame.activity.HomeDirectActivity;

/**
 * Opens the home screen and closes the splash.
 */
public class SplashDelayRunnable implements Runnable {
    public final Activity activity;

    public SplashDelayRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, HomeDirectActivity.class));
        activity.finish();
    }
}
