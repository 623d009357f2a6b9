/* Stand-in for PhotoView: an ImageView (zooming is not used by the app's code). */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
