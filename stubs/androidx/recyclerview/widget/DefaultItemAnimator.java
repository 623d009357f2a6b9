/* Stand-in for androidx DefaultItemAnimator: the RecyclerView stand-in does not animate. */
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
