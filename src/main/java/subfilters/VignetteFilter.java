package subfilters;

import android.content.Context;

import filters.SubFilter;

/**
 * Darkens towards the edges: the centre keeps its colour, the corners are darkened by
 * strength / 255 (255 or more makes them black).
 */
public class VignetteFilter extends SubFilter {
    public final int strength;

    /** The context is not needed for the pixel work. */
    public VignetteFilter(Context context, int strength) {
        this.strength = strength;
    }

    @Override
    protected void filter(int[] rgb, int x, int y, int width, int height) {
        float fromCentreX = (x + 0.5f) * 2 / width - 1;
        float fromCentreY = (y + 0.5f) * 2 / height - 1;
        float keep = Math.max(0f, 1 - strength / 255f * (fromCentreX * fromCentreX + fromCentreY * fromCentreY) / 2);
        for (int i = 0; i < 3; i++) {
            rgb[i] = Math.round(rgb[i] * keep);
        }
    }
}
