/*
 * Concatenates strings in argument order, with no separators.
 */
package text;

/** Joins text parts. */
public final class TextJoiner {
    private TextJoiner() {}

    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            // A null part is appended as the text null.
            builder.append(part);
        }
        return builder.toString();
    }
}
