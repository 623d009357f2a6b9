/* Stand-in for the Mobile Ads flag registry; ja is "initialise off the calling thread". */
package app.core;

import android.content.Context;

public class vp {
    public static final kr ja = new kr(false);

    /** Loads the flags; with no network they keep their defaults. */
    public static void a(Context context) {
    }
}
