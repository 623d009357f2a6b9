/* Stand-in for the Mobile Ads "initialisation complete" listener. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
