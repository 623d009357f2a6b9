package subfilters;

import filters.SubFilter;

/** Warms (positive) or cools (negative) the picture: red goes up and blue down by temperature. */
public class TemperatureFilter extends SubFilter {
    public final int temperature;

    public TemperatureFilter(int temperature) {
        this.temperature = temperature;
    }

    @Override
    protected void filter(int[] rgb, int x, int y, int w, int h) {
        rgb[0] += temperature;
        rgb[2] -= temperature;
    }
}
