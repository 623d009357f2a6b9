/*
 * Click handler for one frame thumbnail. It loads the frame's URL with Glide into the activity's
 * frame view, hides the frame list and cancels the dialog. The activity is reached through the
 * adapter's listener, cast to FrameHost.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import host.FrameHost;

public final class FrameClickListener implements View.OnClickListener {
    public final FramesViewAdapter adapter;
    public final int position;

    public FrameClickListener(FramesViewAdapter framesViewAdapter, int i) {
        this.adapter = framesViewAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        String frameUrl = this.adapter.frames.get(this.position).url;
        FrameHost frameHost = (FrameHost) this.adapter.listener;
        // textMode acts as a once-only flag here: the first frame pick calls showAdThenLoading and
        // later picks skip it.
        if (!frameHost.activity.textMode) {
            frameHost.activity.showAdThenLoading();
            frameHost.activity.textMode = true;
        }
        // The retriever's request manager for the activity ties this load to the activity's
        // lifecycle.
        RequestManager requestManager = Glide.getRetriever(frameHost.activity).get(frameHost.activity);
        new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(frameUrl).into(frameHost.activity.flFrame);
        frameHost.activity.frameRecycler.setVisibility(View.GONE);
        frameHost.activity.dialog.cancel();
    }
}
