/* Stand-in for the consent information: d lock, e "update requested", b its update manager. */
package n5;

public class e1_2 {
    public final Object d = new Object();
    public boolean e;
    public final j1_2 b = new j1_2();
}
