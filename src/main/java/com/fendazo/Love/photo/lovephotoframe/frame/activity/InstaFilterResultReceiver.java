/*
 * Result receiver that ignores the incoming code and data and relays result 1 with an empty bundle
 * to the receiver stored under "instafilter" in the owning activity's intent.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.os.Bundle;
import android.os.ResultReceiver;

public final class InstaFilterResultReceiver extends ResultReceiver {
    public final FrameImageEditActivity.SaveImageTask owner;

    public InstaFilterResultReceiver(FrameImageEditActivity.SaveImageTask owner) {
        // With a null handler, onReceiveResult runs on whatever thread calls send.
        super(null);
        this.owner = owner;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        ((ResultReceiver) owner.activity.getIntent().getParcelableExtra("instafilter")).send(1, new Bundle());
    }
}
