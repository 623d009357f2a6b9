/* Stand-in for the consent SDK entry point: one consent information per process. */
package n5;

import android.content.Context;

public class a_2 {
    private static a_2 instance;
    private final e1_2 information = new e1_2();

    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public e1_2 b() {
        return information;
    }
}
