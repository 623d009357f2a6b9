/* Stand-in for the Mobile Ads init listener: marks the manager initialised and tells its listeners. */
package e4;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class s2_2 {
    private final t2_2 manager;

    public s2_2(t2_2 manager) {
        this.manager = manager;
    }

    public void a() {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
            listeners = new ArrayList<>(manager.b);
            manager.b.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete();
        }
    }
}
