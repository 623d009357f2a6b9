/*
 * Pairs a fixed Android Context with a callback field that can be replaced after construction.
 */
package app.core;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;
    public hooks.ContextHooks.Callback callback;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
