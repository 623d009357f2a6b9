package com.fendazo.Love.photo.lovephotoframe.frame.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.in.calendar.photo.frame.R;

public class ColorCodeAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ColorCodeAdapter$MyViewHolder_ViewBinding(ColorCodeAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.txtcolor = s2.a_2.a(view, R.id.txtcolor, "field 'txtcolor'", LinearLayout.class);
    }
}
