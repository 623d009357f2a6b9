package listeners;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

/**
 * A screen's banner listener: it holds the screen; every event keeps its default (empty) handling.
 */
public class AdEventListener extends AdListener {
    public final Activity activity;

    public AdEventListener(Activity activity) {
        this.activity = activity;
    }
}
