/*
 * Stand-in for Google Mobile Ads AdView: no network; a load answers the listener set by then
 * (onAdLoaded) from the main looper, as the real banner answers later.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /** Holds no web view or timer, so there is nothing to release. */
    public void destroy() {
    }
}
