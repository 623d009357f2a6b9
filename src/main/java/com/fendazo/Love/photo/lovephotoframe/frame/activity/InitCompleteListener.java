package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.util.Log;

/**
 * Only logs completion; the splash flow never waits on it.
 */
public class InitCompleteListener implements c4.b_2 {
    @Override
    public final void a() {
        Log.d("APP_ADS", "Initialize Completed");
    }
}
