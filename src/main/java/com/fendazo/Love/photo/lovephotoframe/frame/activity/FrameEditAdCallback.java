/*
 * Full-screen content callback for the interstitial of FrameImageEditActivity, which it reaches
 * through the owner listener's activity field. Once the ad is dismissed or fails to show, the
 * activity's ad reference is cleared and a new interstitial is loaded, so one is ready for the
 * next show.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import dialogs.DialogManager;

import androidx.appcompat.app.AppCompatDialog;

public class FrameEditAdCallback extends FullScreenContentCallback {
    public final FrameImageEditActivity.FrameAdListener owner;

    public FrameEditAdCallback(FrameImageEditActivity.FrameAdListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
      FrameImageEditActivity activity = owner.activity;
      activity.interstitialAd = null;
      activity.loadInterstitialAd();
    }


    @Override
    public final void onAdFailedToShowFullScreenContent() {
        FrameImageEditActivity activity = owner.activity;
        activity.interstitialAd = null;
        activity.loadInterstitialAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // On show, only the reference is cleared; the reload waits for dismissal or failure. The
        // shared DialogManager is created if absent, and any dialog it holds is dismissed, with
        // exceptions printed rather than thrown.
        owner.activity.interstitialAd = null;
        if (DialogManager.instance == null) {
            DialogManager.instance = new DialogManager();
        }
        DialogManager dialogManager = DialogManager.instance;
        try {
            AppCompatDialog shownDialog = dialogManager.dialog;
            if (shownDialog == null) {
                Log.w("msg", "");
            } else {
                shownDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
