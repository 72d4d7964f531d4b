// Stand-in for Jetpack Compose's Color factory functions (ColorKt.Color(long/int), minified t1.s0.d) under the name
// its callers use: a colour as its ARGB value packed in a long.
package graphics;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromLong(long argb) {
        return argb & 0xFFFFFFFFL;
    }

    /** Color(0xAARRGGBB), as the dependency cards name it. */
    public static long color(long argb) {
        return fromLong(argb);
    }

    /** RectangleShape. */
    public static final androidx.compose.ui.graphics.Shape rectangleShape = t1.s0.a;

    /** TransformOrigin(pivotX, pivotY): two floats packed as the layer's B holds them (x high, y low). */
    public static long pack(float pivotX, float pivotY) {
        return geometry.PointOffset.Companion.of(pivotX, pivotY);
    }

    public static long fromInt(int argb) {
        return argb & 0xFFFFFFFFL;
    }
}
