package filters;

import android.graphics.Bitmap;

/**
 * A per-pixel filter. apply works on a copy of the bitmap and keeps each pixel's alpha.
 */
public abstract class SubFilter {

    /** Returns a new bitmap holding bitmap's pixels passed through this filter. */
    public Bitmap apply(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        int[] rgb = new int[3];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            rgb[0] = (color >> 16) & 255;
            rgb[1] = (color >> 8) & 255;
            rgb[2] = color & 255;
            filter(rgb, i % width, i / width, width, height);
            pixels[i] = (color & 0xFF000000) | clamp(rgb[0]) << 16 | clamp(rgb[1]) << 8 | clamp(rgb[2]);
        }
        Bitmap filtered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        filtered.setPixels(pixels, 0, width, 0, 0, width, height);
        return filtered;
    }

    /**
     * Changes one pixel's red, green and blue in place (apply clamps them to 0..255); x, y is its
     * place in a width x height image.
     */
    protected abstract void filter(int[] rgb, int x, int y, int width, int height);

    public static int clamp(int value) {
        return value < 0 ? 0 : value > 255 ? 255 : value;
    }
}
