package subfilters;

import filters.SubFilter;

/**
 * Blends each pixel with its luminance: saturation 1 leaves it, 0 (or any negative value) gives
 * grey, above 1 strengthens the colours.
 */
public class SaturationFilter extends SubFilter {
    public final float saturation;

    public SaturationFilter(float saturation) {
        this.saturation = Math.max(0f, saturation);
    }

    @Override
    protected void filter(int[] rgb, int x, int y, int w, int h) {
        float lum = 0.299f * rgb[0] + 0.587f * rgb[1] + 0.114f * rgb[2];
        for (int i = 0; i < 3; i++) {
            rgb[i] = Math.round(lum + (rgb[i] - lum) * saturation);
        }
    }
}
