package thumbnails;

import android.graphics.Bitmap;

import filters.FilterChain;

/** One thumbnail of the filter strip: its picture and the filter it stands for. */
public class EffectItem {
    public Bitmap bitmap;
    /** An empty chain unless set, which leaves a picture as it is. */
    public FilterChain filter = new FilterChain();
}
