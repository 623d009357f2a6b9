package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;

import com.in.calendar.photo.frame.R;

/**
 * Fills eleven FrameImageEditActivity fields from its layout. Each id must be present and its view
 * must match the cast, or the cast throws ClassCastException.
 */
public class FrameImageEditActivity_ViewBinding implements Unbinder {
    public FrameImageEditActivity_ViewBinding(FrameImageEditActivity target, View source) {
        target.flGalleryImg = (ImageView) s2.a_2.a(source, R.id.flGalleryImg, "field 'flGalleryImg'", ImageView.class);
        target.flFrame = (ImageView) s2.a_2.a(source, R.id.flFrame, "field 'flFrame'", ImageView.class);
        target.lyFrames = (LinearLayout) s2.a_2.a(source, R.id.lyFrames, "field 'lyFrames'", LinearLayout.class);
        target.lyBrightness = (LinearLayout) s2.a_2.a(source, R.id.lyBrightness, "field 'lyBrightness'", LinearLayout.class);
        target.lyText = (LinearLayout) s2.a_2.a(source, R.id.lyText, "field 'lyText'", LinearLayout.class);
        target.lySticker = (LinearLayout) s2.a_2.a(source, R.id.lySticker, "field 'lySticker'", LinearLayout.class);
        target.lySave = (LinearLayout) s2.a_2.a(source, R.id.lySave, "field 'lySave'", LinearLayout.class);
        target.sbBrightness = (SeekBar) s2.a_2.a(source, R.id.sbBrightness, "field 'sbBrightness'", SeekBar.class);
        target.lyBright = (LinearLayout) s2.a_2.a(source, R.id.lyBright, "field 'lyBright'", LinearLayout.class);
        target.mainFrame = (FrameLayout) s2.a_2.a(source, R.id.mainFrame, "field 'mainFrame'", FrameLayout.class);
        // FilterEffectActivity also has an imgBack1. Each lookup searches only the given
        // activity's own view tree.
        target.imgBack1 = (ImageView) s2.a_2.a(source, R.id.imgBack1, "field 'imgBack1'", ImageView.class);


    }
}
