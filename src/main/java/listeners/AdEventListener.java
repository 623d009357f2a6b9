package listeners;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Logs the banner events of a screen, tagged with that screen's name.
 */
public class AdEventListener extends AdListener {
    public final Activity activity;

    public AdEventListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.d("APP_ADS", activity.getLocalClassName() + ": banner loaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("APP_ADS", activity.getLocalClassName() + ": banner failed " + error.getCode() + " - " + error.getMessage());
    }

    @Override
    public void onAdImpression() {
        Log.d("APP_ADS", activity.getLocalClassName() + ": banner impression");
    }
}
