package com.fendazo.Love.photo.lovephotoframe.frame.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.in.calendar.photo.frame.R;

public class FontStyleAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public FontStyleAdapter$MyViewHolder_ViewBinding(FontStyleAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.txtTitle = s2.a_2.a(view, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }
}
