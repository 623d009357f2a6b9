/* Stand-in for a Mobile Ads flag: it holds its default value. */
package app.core;

public class kr {
    public static final kr a = new kr(false);
    public static final kr b = new kr(false);
    private final Object value;

    public kr(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
