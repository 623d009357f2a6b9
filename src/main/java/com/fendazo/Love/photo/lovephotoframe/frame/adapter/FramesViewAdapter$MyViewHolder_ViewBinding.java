package com.fendazo.Love.photo.lovephotoframe.frame.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.in.calendar.photo.frame.R;

public class FramesViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public FramesViewAdapter$MyViewHolder_ViewBinding(FramesViewAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.imgFramesList = s2.a_2.a(view, R.id.imgFramesList, "field 'imgFramesList'", ImageView.class);
    }
}
