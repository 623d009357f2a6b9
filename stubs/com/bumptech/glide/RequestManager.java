/* Stand-in for Glide's RequestManager: the Glide instance and the context requests load with. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

public class RequestManager {
    /** The decode options of a Bitmap request: full ARGB_8888 pixels. */
    public static final Bitmap.Config DECODE_TYPE_BITMAP = Bitmap.Config.ARGB_8888;

    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
