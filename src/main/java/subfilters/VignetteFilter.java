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
    protected void filter(int[] rgb, int x, int y, int w, int h) {
        float dx = (x + 0.5f) * 2 / w - 1, dy = (y + 0.5f) * 2 / h - 1;
        float keep = Math.max(0f, 1 - strength / 255f * (dx * dx + dy * dy) / 2);
        for (int i = 0; i < 3; i++) {
            rgb[i] = Math.round(rgb[i] * keep);
        }
    }
}
