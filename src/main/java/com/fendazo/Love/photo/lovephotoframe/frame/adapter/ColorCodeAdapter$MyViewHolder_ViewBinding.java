/*
 * Butter Knife binding for the color row holder: it finds the txtcolor view in the inflated item
 * and stores it on the holder as a LinearLayout.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.in.calendar.photo.frame.R;

public class ColorCodeAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ColorCodeAdapter$MyViewHolder_ViewBinding(ColorCodeAdapter.MyViewHolder myViewHolder, View view) {
        // findRequiredViewAsType throws if the id is absent or the view has another type, and
        // names the field in its message.
        myViewHolder.txtcolor = Utils.findRequiredViewAsType(view, R.id.txtcolor, "field 'txtcolor'", LinearLayout.class);
    }
}
