/*
 * Fills the holder's imgEffect field from the item view by id; the lookup throws if that view is
 * missing or is not an ImageView.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.in.calendar.photo.frame.R;

public class EffectAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public EffectAdapter$MyViewHolder_ViewBinding(EffectAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.imgEffect = Utils.findRequiredViewAsType(view, R.id.imgEffect, "field 'imgEffect'", ImageView.class);
    }
}
