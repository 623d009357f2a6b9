/* Stand-in for a file-name helper (short name kept): the label the pager shows for a file name. */
package o8;

public final class a_2 {
    /** The file name without its extension. */
    public static String a(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }
}
