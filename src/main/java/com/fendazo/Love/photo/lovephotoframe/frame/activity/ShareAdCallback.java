package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.util.Log;

import c1.g_2;

import dialogs.DialogManager;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Ad callbacks for SharePhotoActivity. Unlike the frame editor's callbacks, these never request
 * another ad.
 */
public class ShareAdCallback extends g_2  {
    public final SharePhotoActivity activity;

    public ShareAdCallback(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void f() {
       activity.interstitialAd = null;
    }


    @Override
    public final void g() {
        activity.interstitialAd = null;

    }

    @Override
    public final void h() {
       // Clears the ad and dismisses any dialog held by the shared DialogManager, creating that
       // instance if it is absent.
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
