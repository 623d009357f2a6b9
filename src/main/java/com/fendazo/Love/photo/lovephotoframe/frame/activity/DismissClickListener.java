/*
 * Dialog button listener that only closes the dialog it belongs to, whichever button was pressed.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
