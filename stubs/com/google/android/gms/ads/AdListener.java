/* Stand-in for Google Mobile Ads AdListener: banner events, all empty by default. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
