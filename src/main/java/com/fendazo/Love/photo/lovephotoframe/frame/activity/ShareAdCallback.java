/*
 * Full-screen content callback for SharePhotoActivity's interstitial. On dismiss, failure or show,
 * it drops the activity's ad reference and loads no replacement, because the activity loads a
 * fresh ad for each share action.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import dialogs.DialogManager;

import androidx.appcompat.app.AppCompatDialog;

public class ShareAdCallback extends FullScreenContentCallback  {
    public final SharePhotoActivity activity;

    public ShareAdCallback(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
       activity.interstitialAd = null;
    }


    @Override
    public final void onAdFailedToShowFullScreenContent() {
        activity.interstitialAd = null;

    }

    @Override
    public final void onAdShowedFullScreenContent() {
       // On show, it also dismisses whatever dialog the shared DialogManager holds, creating that
       // manager first if none exists; exceptions are printed.
       activity.interstitialAd = null;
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
