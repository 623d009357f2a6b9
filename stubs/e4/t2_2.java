/*
 * Stand-in for the Mobile Ads initialisation manager: no network. The splash drives its fields;
 * initialising completes at once through the s2_2 listener, which tells the queued listeners.
 */
package e4;

import android.content.Context;

import app.core.gz;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class t2_2 {
    private static t2_2 instance;
    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    /** Initialising. */
    public boolean c;
    /** Initialised. */
    public boolean d;
    public final Object e = new Object();
    public Service f;

    public static synchronized t2_2 c() {
        if (instance == null) {
            instance = new t2_2();
        }
        return instance;
    }

    /** Creates the settings service once. */
    public void a(Context context) {
        if (f == null) {
            f = new Service();
        }
    }

    /** Whether initialisation has finished. */
    public boolean b() {
        return d;
    }

    /** Initialises on the calling thread. */
    public void e(Context context) {
        f.listener.a();
    }

    /** The settings service: it keeps the init listener and reports to it. */
    public static class Service {
        s2_2 listener;

        public void a3(s2_2 listener) throws android.os.RemoteException {
            this.listener = listener;
        }

        public void E3(gz adapterCreator) throws android.os.RemoteException {
        }
    }
}
