/* Stand-in for Google Mobile Ads AdListener: the banner's load event, empty by default. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
