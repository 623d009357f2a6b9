package utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The one album folder: the editor saves into folderPath, the album and the pager read it.
 */
public class AlbumStore {
    public static Bitmap selectedBitmap;
    /** Ends with a separator: callers join a file name to it with +. */
    public static String folderPath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES) + File.separator + "PhotoFrame" + File.separator;
    public static ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Adds the paths of the jpg, jpeg and png files in dir to imagePaths; a missing folder adds
     * nothing.
     */
    public static void loadImages(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                imagePaths.add(file.getAbsolutePath());
            }
        }
    }
}
