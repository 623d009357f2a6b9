/*
 * Stand-in for the consent information update task: no network, so there is nothing to ask and
 * the update succeeds into its success listener.
 */
package n5;

import android.app.Activity;

import c7.e_2;

public class h1_2 implements Runnable {
    private final a_2 onSuccess;

    public h1_2(j1_2 manager, Activity activity, e_2 params, a_2 onSuccess, b0.a_2 onFailure) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        onSuccess.a();
    }

    /** Told when the update succeeded. */
    public interface a_2 {
        void a();
    }
}
