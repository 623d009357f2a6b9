/*
 * Butter Knife binding that finds the imgFramesList ImageView in the frame row layout and stores
 * it on the holder; a missing or mistyped view throws.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.in.calendar.photo.frame.R;

public class FramesViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public FramesViewAdapter$MyViewHolder_ViewBinding(FramesViewAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.imgFramesList = Utils.findRequiredViewAsType(view, R.id.imgFramesList, "field 'imgFramesList'", ImageView.class);
    }
}
