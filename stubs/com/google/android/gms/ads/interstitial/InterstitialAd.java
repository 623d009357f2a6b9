/*
 * Stand-in for Google Mobile Ads InterstitialAd: no network. A load answers at once with a loaded
 * ad, or with failNextLoad when that is set (then cleared); show reports shown, then dismissed.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    /** When set, the next load fails with this error. */
    public static LoadAdError failNextLoad;
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        LoadAdError error = failNextLoad;
        failNextLoad = null;
        if (error != null) {
            loadCallback.onAdFailedToLoad(error);
        } else {
            loadCallback.onAdLoaded(new InterstitialAd());
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
