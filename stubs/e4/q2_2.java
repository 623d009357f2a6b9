/* Stand-in for the Mobile Ads initialisation task run on an executor. */
package e4;

import android.content.Context;

public class q2_2 implements Runnable {
    private final t2_2 manager;
    private final Context context;

    public q2_2(t2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
