/*
 * Called when Mobile Ads initialization completes; it only writes a debug log line, and nothing
 * waits on it.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InitCompleteListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
        Log.d("APP_ADS", "Initialize Completed");
    }
}
