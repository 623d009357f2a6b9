package com.fendazo.Love.photo.lovephotoframe.frame.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import host.FrameHost;

import t2.j_2;
import t2.k;

public final class FrameClickListener implements View.OnClickListener {
    public final FramesViewAdapter adapter;
    public final int position;

    public FrameClickListener(FramesViewAdapter framesViewAdapter, int i) {
        this.adapter = framesViewAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        String str = this.adapter.frames.get(this.position).url;
        FrameHost frameHost = (FrameHost) this.adapter.listener;
        if (!frameHost.activity.textMode) {
            frameHost.activity.showAdThenLoading();
            frameHost.activity.textMode = true;
        }
        k requestManager = com.bumptech.glide.a_2.c(frameHost.activity).c(frameHost.activity);
        requestManager.getClass();
        new j_2<>(requestManager.i, requestManager, Drawable.class, requestManager.j).x(str).v(frameHost.activity.flFrame);
        frameHost.activity.frameRecycler.setVisibility(8);
        frameHost.activity.dialog.cancel();
    }
}
