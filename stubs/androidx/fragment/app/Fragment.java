/* Stand-in for androidx Fragment: arguments, a view made by onCreateView, and the activity it is attached to. */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private Bundle arguments;
    Activity activity;
    View view;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
