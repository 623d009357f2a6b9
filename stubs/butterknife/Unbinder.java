/* Stand-in for ButterKnife's Unbinder: the type of the generated _ViewBinding classes. */
package butterknife;

public interface Unbinder {
}
