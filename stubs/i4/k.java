/* Stand-in for the Mobile Ads logger. */
package i4;

import android.util.Log;

public class k {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
