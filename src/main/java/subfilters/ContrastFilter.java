package subfilters;

import filters.SubFilter;

/** Scales each channel's distance from 128 by contrast (1 leaves the picture as it is). */
public class ContrastFilter extends SubFilter {
    public final float contrast;

    public ContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected void filter(int[] rgb, int x, int y, int w, int h) {
        for (int i = 0; i < 3; i++) {
            rgb[i] = Math.round((rgb[i] - 128) * contrast + 128);
        }
    }
}
