/*
 * Holds a FrameImageEditActivity so it can serve as that activity's FrameEditCallback; the holder
 * adds no behaviour of its own.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

public final class FrameEditActivityHolder implements FrameImageEditActivity.FrameEditCallback {
    public final FrameImageEditActivity activity;

    public FrameEditActivityHolder(FrameImageEditActivity activity) {
        this.activity = activity;
    }
}
