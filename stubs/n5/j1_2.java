/* Stand-in for the consent update manager; c runs updates later on the main thread. */
package n5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class j1_2 {
    public final Executor c = task -> new Handler(Looper.getMainLooper()).post(task);
}
