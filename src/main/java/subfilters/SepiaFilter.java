/*
 * Each output channel is a fixed weighted sum of the pixel's old red, green and blue.
 */
package subfilters;

import filters.SubFilter;

/** The classic sepia tone matrix. */
public class SepiaFilter extends SubFilter {

    @Override
    protected void filter(int[] rgb, int x, int y, int w, int h) {
        // Copied first, because rgb[0] changes before the later sums read it.
        int r = rgb[0], g = rgb[1], b = rgb[2];
        rgb[0] = Math.round(0.393f * r + 0.769f * g + 0.189f * b);
        rgb[1] = Math.round(0.349f * r + 0.686f * g + 0.168f * b);
        rgb[2] = Math.round(0.272f * r + 0.534f * g + 0.131f * b);
    }
}
