/* Stand-in for the consent update failure listener; the no-network update never fails. */
package b0;

public class a_2 {
}
