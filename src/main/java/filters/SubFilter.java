package filters;

import android.graphics.Bitmap;

/** A per-pixel filter. apply works on a copy of the bitmap and keeps each pixel's alpha. */
public abstract class SubFilter {

    /** Returns a new bitmap holding src's pixels passed through this filter. */
    public Bitmap apply(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        int[] rgb = new int[3];
        src.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            rgb[0] = (c >> 16) & 255;
            rgb[1] = (c >> 8) & 255;
            rgb[2] = c & 255;
            filter(rgb, i % w, i / w, w, h);
            px[i] = (c & 0xFF000000) | clamp(rgb[0]) << 16 | clamp(rgb[1]) << 8 | clamp(rgb[2]);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Changes one pixel's red, green and blue in place (apply clamps them to 0..255); x, y is its
     * place in a w x h image.
     */
    protected abstract void filter(int[] rgb, int x, int y, int w, int h);

    public static int clamp(int v) {
        return v < 0 ? 0 : v > 255 ? 255 : v;
    }
}
