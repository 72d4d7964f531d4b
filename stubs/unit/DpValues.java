// Stand-in for Jetpack Compose's Dp value-class helpers (Dp.equals, Dp.toString) under the name its callers use.
package unit;

public final class DpValues {
    private DpValues() {
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
