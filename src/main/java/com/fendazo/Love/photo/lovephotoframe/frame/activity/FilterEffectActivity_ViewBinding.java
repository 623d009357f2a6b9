/*
 * Fills the filter screen's view fields from its layout with one required lookup per id. Each
 * lookup throws if the id is missing or the view has the wrong type.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;
import com.in.calendar.photo.frame.R;

public class FilterEffectActivity_ViewBinding implements Unbinder {
    public FilterEffectActivity_ViewBinding(FilterEffectActivity target, View source) {
        target.imgBack1 = Utils.findRequiredViewAsType(source, R.id.imgBack1, "field 'imgBack1'", ImageView.class);
        target.imgForward = Utils.findRequiredViewAsType(source, R.id.imgForward, "field 'imgForward'", ImageView.class);
        target.imginstafilter = Utils.findRequiredViewAsType(source, R.id.imginstafilter, "field 'imginstafilter'", PhotoView.class);
        // The lyEffect1 lookup keeps no reference; it only fails the binding when that view is
        // absent or is not a LinearLayout.
        Utils.findRequiredViewAsType(source, R.id.lyEffect1, "field 'lyEffect1'", LinearLayout.class);
        target.effctlistview1 = Utils.findRequiredViewAsType(source, R.id.effctlistview1, "field 'effctlistview1'", RecyclerView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);


    }
}
