/* Stand-in for the Mobile Ads client settings: each flag answers its own default value. */
package e4;

import app.core.kr;

public class s_2 {
    public static final s_2 d = new s_2();
    public final Flags c = new Flags();

    public static class Flags {
        public Object a(kr flag) {
            return flag.d();
        }
    }
}
