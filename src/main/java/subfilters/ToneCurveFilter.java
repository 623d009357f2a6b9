package subfilters;

import java.util.Arrays;

import filters.SubFilter;
import geometry.CurvePoint;

/**
 * Tone curves for red, green, blue and then all three (master). A null curve leaves its levels as
 * they are.
 */
public class ToneCurveFilter extends SubFilter {
    private final int[][] tables = new int[3][];

    public ToneCurveFilter(CurvePoint[] red, CurvePoint[] green, CurvePoint[] blue, CurvePoint[] master) {
        int[] masterTable = table(master);
        CurvePoint[][] curves = {red, green, blue};
        for (int channel = 0; channel < 3; channel++) {
            int[] channelTable = table(curves[channel]);
            for (int level = 0; level < 256; level++) {
                channelTable[level] = masterTable[channelTable[level]];
            }
            tables[channel] = channelTable;
        }
    }

    /**
     * The curve through the knots as 256 levels: straight lines between knots sorted by x, level
     * of the end knot beyond them, clamped to 0..255.
     */
    static int[] table(CurvePoint[] knots) {
        int[] levels = new int[256];
        CurvePoint[] sorted = knots == null ? new CurvePoint[0] : knots.clone();
        Arrays.sort(sorted, (first, second) -> Float.compare(first.x, second.x));
        int count = sorted.length;
        for (int level = 0; level < 256; level++) {
            float output;
            if (count == 0) {
                output = level;
            } else if (level <= sorted[0].x) {
                output = sorted[0].y;
            } else if (level >= sorted[count - 1].x) {
                output = sorted[count - 1].y;
            } else {
                int i = 1;
                while (sorted[i].x < level) {
                    i++;
                }
                CurvePoint start = sorted[i - 1];
                CurvePoint end = sorted[i];
                output = start.y + (end.y - start.y) * (level - start.x) / (end.x - start.x);
            }
            levels[level] = clamp(Math.round(output));
        }
        return levels;
    }

    @Override
    protected void filter(int[] rgb, int x, int y, int width, int height) {
        for (int channel = 0; channel < 3; channel++) {
            rgb[channel] = tables[channel][rgb[channel]];
        }
    }
}
