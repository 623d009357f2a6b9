/* Stand-in for the Mobile Ads initialisation task run on an executor: the same task as q2_2. */
package e4;

import android.content.Context;

public class r2_2 extends q2_2 {
    public r2_2(t2_2 manager, Context context) {
        super(manager, context);
    }
}
