/* Stand-in for the consent request parameters (a: tagged as under the age of consent). */
package c7;

public class e_2 {
    public final boolean a;

    public e_2(a_2 builder) {
        this.a = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
