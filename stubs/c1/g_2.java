/* Stand-in for the Mobile Ads full-screen content callback: f dismissed, g failed to show, h shown. */
package c1;

public abstract class g_2 {
    public void f() {
    }

    public void g() {
    }

    public void h() {
    }
}
