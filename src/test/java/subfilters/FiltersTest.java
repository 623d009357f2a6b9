/*
 * Applies each pixel filter to a solid bitmap of a known colour and checks the resulting pixel
 * exactly, so any change in a filter's arithmetic or clamping shows up; tone curves are checked
 * slot by slot, and a FilterChain for the order in which it applies its filters.
 */
package subfilters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import filters.FilterChain;
import filters.SubFilter;
import geometry.CurvePoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltersTest {
    /**
     * Channels below, at and above 128, so a channel mix-up changes the expected colour.
     */
    static final int C = Color.rgb(100, 128, 200);

    static Bitmap fill(int size, int color) {
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /**
     * Applies f to a 1 by 1 bitmap of the colour and returns its single pixel.
     */
    static int run(SubFilter f, int color) {
        return f.apply(fill(1, color)).getPixel(0, 0);
    }

    @Test
    public void eachFilterChangesKnownPixels() {
        // Red (100-128)*1.5+128 = 86 and blue (200-128)*1.5+128 = 236; green at 128 stays.
        assertEquals(Color.rgb(86, 128, 236), run(new ContrastFilter(1.5f), C));
        // Temperature 30 adds 30 to red and takes 30 from blue, giving 130 and 170; at -120 the
        // sums -20 and 320 clamp to 0 and 255.
        assertEquals(Color.rgb(130, 128, 170), run(new TemperatureFilter(30), C));
        assertEquals(Color.rgb(0, 128, 255), run(new TemperatureFilter(-120), C));
        assertEquals(Color.rgb(128, 128, 128), run(new SaturationFilter(-100f), C));
        // Factor 2 doubles each channel's distance from 128 here: 72, and 272, which clamps to
        // 255.
        assertEquals(Color.rgb(72, 128, 255), run(new SaturationFilter(2f), C));
        assertEquals(Color.rgb(176, 156, 122), run(new SepiaFilter(), C));
        Bitmap v = new VignetteFilter(null, 200).apply(fill(3, C));
        assertEquals(C, v.getPixel(1, 1));
        int corner = Color.red(v.getPixel(0, 0));
        assertTrue(corner > 0 && corner < 100);
    }

    @Test
    public void toneCurvesPassThroughTheirKnotsInTheirSlotAndNullLeavesAChannel() {
        CurvePoint[] k = {new CurvePoint(0, 0), new CurvePoint(56, 68), new CurvePoint(196, 206), new CurvePoint(255, 255)};
        // Input (56,196,56) meets the knots 56 to 68 and 196 to 206: slot 0 changes red, 1 green,
        // 2 blue, and 3 all three channels.
        int[] expected = {Color.rgb(68, 196, 56), Color.rgb(56, 206, 56), Color.rgb(56, 196, 68), Color.rgb(68, 206, 68)};
        for (int slot = 0; slot < 4; slot++) {
            CurvePoint[][] c = new CurvePoint[4][];
            c[slot] = k;
            assertEquals(expected[slot], run(new ToneCurveFilter(c[0], c[1], c[2], c[3]), Color.rgb(56, 196, 56)));
        }
        // With only the red curve set, green and blue pass through and red 255 stays on the end
        // knot.
        assertEquals(Color.rgb(255, 0, 0), run(new ToneCurveFilter(k, null, null, null), Color.rgb(255, 0, 0)));
    }

    @Test
    public void chainAppliesItsFiltersInOrder() {
        FilterChain chain = new FilterChain();
        chain.addFilter(new TemperatureFilter(60));
        chain.addFilter(new ContrastFilter(2f));
        // Temperature 60 first gives (160,128,140), then contrast 2 gives (192,128,152); the other
        // order would give (132,128,195).
        assertEquals(Color.rgb(192, 128, 152), chain.apply(fill(1, C)).getPixel(0, 0));
    }
}
