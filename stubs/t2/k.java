/* Stand-in for Glide's RequestManager (short name kept): the Glide instance and the context requests load with. */
package t2;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.a_2;

public class k {
    /** The decode options of a Bitmap request: full ARGB_8888 pixels. */
    public static final Bitmap.Config s = Bitmap.Config.ARGB_8888;

    public final a_2 i;
    public final Context j;

    public k(a_2 glide, Context context) {
        i = glide;
        j = context;
    }
}
