/*
 * Connects the frame editor's photo and frame images, tool rows, brightness slider, main container
 * and back button to the layout, with all lookups done at once in the constructor.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.in.calendar.photo.frame.R;

/**
 * Fills eleven FrameImageEditActivity fields from its layout. Each id must be present and its view
 * must be of the field's type, or the lookup throws IllegalStateException.
 */
public class FrameImageEditActivity_ViewBinding implements Unbinder {
    /**
     * Runs the lookups in the order written against the given root view. If one throws, the fields
     * after it stay unset.
     */
    public FrameImageEditActivity_ViewBinding(FrameImageEditActivity target, View source) {
        target.flGalleryImg = Utils.findRequiredViewAsType(source, R.id.flGalleryImg, "field 'flGalleryImg'", ImageView.class);
        target.flFrame = Utils.findRequiredViewAsType(source, R.id.flFrame, "field 'flFrame'", ImageView.class);
        target.lyFrames = Utils.findRequiredViewAsType(source, R.id.lyFrames, "field 'lyFrames'", LinearLayout.class);
        target.lyBrightness = Utils.findRequiredViewAsType(source, R.id.lyBrightness, "field 'lyBrightness'", LinearLayout.class);
        target.lyText = Utils.findRequiredViewAsType(source, R.id.lyText, "field 'lyText'", LinearLayout.class);
        target.lySticker = Utils.findRequiredViewAsType(source, R.id.lySticker, "field 'lySticker'", LinearLayout.class);
        target.lySave = Utils.findRequiredViewAsType(source, R.id.lySave, "field 'lySave'", LinearLayout.class);
        // The slider is bound as a SeekBar, so the layout's sbBrightness must be a SeekBar or a
        // subclass of it.
        target.sbBrightness = Utils.findRequiredViewAsType(source, R.id.sbBrightness, "field 'sbBrightness'", SeekBar.class);
        target.lyBright = Utils.findRequiredViewAsType(source, R.id.lyBright, "field 'lyBright'", LinearLayout.class);
        // mainFrame is the only FrameLayout field; the other fields are image views, linear rows
        // and a seek bar.
        target.mainFrame = Utils.findRequiredViewAsType(source, R.id.mainFrame, "field 'mainFrame'", FrameLayout.class);
        target.imgBack1 = Utils.findRequiredViewAsType(source, R.id.imgBack1, "field 'imgBack1'", ImageView.class);


    }
}
