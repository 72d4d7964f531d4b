// Stand-in for Jetpack Compose's boxed Color (minified t1.w_2) under the name its callers use: holds the ARGB long;
// EMPTY is Color.Unspecified; areEqual / hash / format are the value class's equals, hashCode and toString.
package graphics;

public final class Color2 {
    public static final long EMPTY = 0x10L;

    public final long value;

    public Color2(long value) {
        this.value = value;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static int hash(long color) {
        return Long.hashCode(color);
    }

    public static String format(long color) {
        if (color == EMPTY) {
            return "Color.Unspecified";
        }
        return "Color(" + ((color >> 16) & 0xFF) / 255f + ", " + ((color >> 8) & 0xFF) / 255f + ", "
                + (color & 0xFF) / 255f + ", " + ((color >> 24) & 0xFF) / 255f + ", sRGB IEC61966-2.1)";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color2 && ((Color2) other).value == value;
    }

    @Override
    public int hashCode() {
        return hash(value);
    }

    @Override
    public String toString() {
        return format(value);
    }
}
