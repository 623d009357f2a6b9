/* Stand-in for the Mobile Ads "initialisation complete" listener. */
package c4;

public interface b_2 {
    void a();
}
