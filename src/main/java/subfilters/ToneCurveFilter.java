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
        int[] m = table(master);
        CurvePoint[][] curves = {red, green, blue};
        for (int c = 0; c < 3; c++) {
            int[] t = table(curves[c]);
            for (int v = 0; v < 256; v++) {
                t[v] = m[t[v]];
            }
            tables[c] = t;
        }
    }

    /**
     * The curve through the knots as 256 levels: straight lines between knots sorted by x, level
     * of the end knot beyond them, clamped to 0..255.
     */
    static int[] table(CurvePoint[] knots) {
        int[] t = new int[256];
        CurvePoint[] k = knots == null ? new CurvePoint[0] : knots.clone();
        Arrays.sort(k, (a, b) -> Float.compare(a.x, b.x));
        int n = k.length;
        for (int v = 0; v < 256; v++) {
            float y;
            if (n == 0) {
                y = v;
            } else if (v <= k[0].x) {
                y = k[0].y;
            } else if (v >= k[n - 1].x) {
                y = k[n - 1].y;
            } else {
                int i = 1;
                while (k[i].x < v) {
                    i++;
                }
                CurvePoint a = k[i - 1], b = k[i];
                y = a.y + (b.y - a.y) * (v - a.x) / (b.x - a.x);
            }
            t[v] = clamp(Math.round(y));
        }
        return t;
    }

    @Override
    protected void filter(int[] rgb, int x, int y, int w, int h) {
        for (int c = 0; c < 3; c++) {
            rgb[c] = tables[c][rgb[c]];
        }
    }
}
