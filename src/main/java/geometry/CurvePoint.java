package geometry;

/** A knot of a tone curve: input level x maps to output level y (both 0..255). */
public class CurvePoint {
    public final float x, y;

    public CurvePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
