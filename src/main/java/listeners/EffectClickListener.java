/*
 * Applies the tapped item's filter to the activity's source bitmap and shows the result in the
 * preview image.
 */
package listeners;

import com.fendazo.Love.photo.lovephotoframe.frame.activity.FilterEffectActivity;

import thumbnails.EffectItem;

/** Shows the crop through the tapped thumbnail's filter. */
public class EffectClickListener {
    public final FilterEffectActivity activity;

    public EffectClickListener(FilterEffectActivity activity) {
        this.activity = activity;
    }

    public void onEffectClick(EffectItem item) {
        // Each tap starts again from sourceBitmap, not from the result shown last.
        activity.imginstafilter.setImageBitmap(item.filter.apply(activity.sourceBitmap));
    }
}
