/*
 * Click handler for one sticker thumbnail. It creates a new StickerView in the editing activity
 * and starts a Glide bitmap load of the sticker asset, whose result goes to a StickerLoadListener.
 * It gives the view a random non-negative id, which is also recorded in stickerViewIds. Then it
 * adds the view to the main frame and closes the picker. The activity is reached through the
 * adapter's listener, cast to StickerHost.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.fendazo.Love.photo.lovephotoframe.frame.activity.FrameImageEditActivity;

import java.util.Random;

import host.StickerClickHandler;
import host.StickerHost;
import host.StickerLoadListener;

import sticker.StickerView;

public final class StickerClickListener implements View.OnClickListener {
    public final StickerViewListAdapter adapter;
    public final String imagePath;

    public StickerClickListener(StickerViewListAdapter stickerViewListAdapter, String imagePath) {
        this.adapter = stickerViewListAdapter;
        this.imagePath = imagePath;
    }

    @Override
    public final void onClick(View view) {
        StickerHost stickerHost = (StickerHost) this.adapter.listener;
        // controlItem is replaced on each click, so afterwards it refers to the sticker just
        // added.
        stickerHost.activity.controlItem = new StickerView(stickerHost.activity, stickerHost.activity.imageStickerListener);
        RequestManager requestManager = Glide.getRetriever(stickerHost.activity).get(stickerHost.activity);
        String path = this.imagePath;
        // The request asks Glide for a decoded Bitmap rather than a Drawable.
        RequestBuilder requestBuilder = new RequestBuilder<>(requestManager.glide, requestManager, Bitmap.class, requestManager.context).apply(RequestManager.DECODE_TYPE_BITMAP).load(path);
        // The decoded bitmap is delivered to a StickerLoadListener built on the same host.
        requestBuilder.into(new StickerLoadListener(stickerHost), requestBuilder);
        Random random = new Random();
        stickerHost.activity.currentIndex = random.nextInt();
        // keep the view id positive
        if (stickerHost.activity.currentIndex < 0) {
            FrameImageEditActivity activity = stickerHost.activity;
            // Subtracting twice the value negates it, for example -7 - (-14) = 7.
            activity.currentIndex -= activity.currentIndex * 2;
        }
        stickerHost.activity.controlItem.setId(stickerHost.activity.currentIndex);
        // Each click appends one id, so the list grows by one entry per sticker added.
        stickerHost.activity.stickerViewIds.add(stickerHost.activity.currentIndex);
        stickerHost.activity.controlItem.setOnClickListener(new StickerClickHandler(stickerHost));
        // adLoaded acts as a once-only flag: only the first sticker pick calls showAdThenLoading.
        if (!stickerHost.activity.adLoaded) {
            stickerHost.activity.showAdThenLoading();
            stickerHost.activity.adLoaded = true;
        }
        // The view is added only after its id and click handler are set.
        stickerHost.activity.mainFrame.addView(stickerHost.activity.controlItem);
        stickerHost.activity.stickerRecycler.setVisibility(View.GONE);
        stickerHost.activity.dialog.cancel();
    }
}
