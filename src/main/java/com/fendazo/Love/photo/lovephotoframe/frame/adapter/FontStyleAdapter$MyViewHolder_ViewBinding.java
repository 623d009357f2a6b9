/*
 * Butter Knife binding that finds the txtTitle TextView in the font row layout and stores it on
 * the holder; a missing or mistyped view throws.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.in.calendar.photo.frame.R;

public class FontStyleAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public FontStyleAdapter$MyViewHolder_ViewBinding(FontStyleAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.txtTitle = Utils.findRequiredViewAsType(view, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }
}
