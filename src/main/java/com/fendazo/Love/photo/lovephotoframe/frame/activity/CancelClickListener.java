/*
 * Dialog button listener that only dismisses the dialog it was clicked in, whatever button was
 * pressed.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
