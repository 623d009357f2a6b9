package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.util.Log;

import c1.g_2;

import dialogs.DialogManager;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Ad callbacks for the frame editor, tied to the activity that owner holds.
 */
public class FrameEditAdCallback extends g_2 {
    public final FrameImageEditActivity.FrameAdListener owner;

    public FrameEditAdCallback(FrameImageEditActivity.FrameAdListener owner) {
        this.owner = owner;
    }

    /**
     * Clears the used ad and requests another one, so interstitialAd stays null until that load
     * finishes.
     */
    @Override
    public final void f() {
      FrameImageEditActivity activity = owner.activity;
      activity.interstitialAd = null;
      activity.loadInterstitialAd();
    }


    @Override
    public final void g() {
        FrameImageEditActivity activity = owner.activity;
        activity.interstitialAd = null;
        activity.loadInterstitialAd();
    }

    /**
     * Clears the ad and dismisses any dialog held by the shared DialogManager, creating that
     * instance if it is absent.
     */
    @Override
    public final void h() {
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
