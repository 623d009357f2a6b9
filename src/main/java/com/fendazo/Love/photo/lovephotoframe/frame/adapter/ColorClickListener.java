/*
 * Click handler for one color swatch that keeps the adapter and a bound position, and on click
 * passes the color at that position to the adapter's listener.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.adapter;

import android.view.View;

import com.fendazo.Love.photo.lovephotoframe.frame.activity.FrameImageEditActivity.ColorSelectHandler;

public final class ColorClickListener implements View.OnClickListener {
    public final ColorCodeAdapter adapter;
    public final int position;

    public ColorClickListener(ColorCodeAdapter colorCodeAdapter, int i) {
        this.adapter = colorCodeAdapter;
        this.position = i;
    }

    /**
     * The cast needs the listener to be a ColorSelectHandler, and the adapter's constructor only
     * accepts that type.
     */
    @Override
    public final void onClick(View view) {
        ((ColorSelectHandler) this.adapter.listener).onColorSelected(this.adapter.colors.get(this.position));
    }
}
