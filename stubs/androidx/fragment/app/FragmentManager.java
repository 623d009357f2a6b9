/* Stand-in for androidx FragmentManager: attaches fragments to its one activity and puts their views in a container. */
package androidx.fragment.app;

import android.app.Activity;
import android.view.ViewGroup;

public class FragmentManager {
    private final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /** Attaches the fragment, creates its view with the activity's inflater and adds it to the container. */
    void show(Fragment fragment, ViewGroup container) {
        fragment.activity = activity;
        fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
    }

    /** Takes the fragment's view out of the container. */
    void remove(Fragment fragment, ViewGroup container) {
        if (fragment.view != null) {
            container.removeView(fragment.view);
            fragment.view = null;
        }
    }
}
