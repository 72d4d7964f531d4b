// Stand-in for the compiled form's shared helpers (minified t0.a_2) under the name its callers use:
// updateCompositeKeyHash = set the node's composite key hash, hashWithFloat / appendBooleans = steps of generated
// hashCode / toString, appendToString = a generated toString's last step, formatBytes = a size in bytes with its unit,
// appendPathSegment = a shared step of the icon paths (com.android.billingclient.api.i_2 = PathBuilder).
package t0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeReconciler {
    private ComposeReconciler() {
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int key, Function2<?, ?, ?> setter) {
        a_2.B(hash, composer, key, setter);
    }

    /** (hash + value's hash) * multiplier. */
    public static int hashWithFloat(int hash, float value, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** Appends first, middle, second, suffix. */
    public static void appendBooleans(StringBuilder sb, boolean first, String middle, boolean second, String suffix) {
        sb.append(first).append(middle).append(second).append(suffix);
    }

    /** The byte count followed by unit. */
    public static String formatBytes(long bytes, String unit) {
        return bytes + unit;
    }

    /** Whether dir holds a file or folder of that name. */
    public static boolean containsFile(java.io.File dir, String name) {
        return new java.io.File(dir, name).exists();
    }

    /** The last step of a generated toString: the builder with value and suffix appended, as text. */
    public static String appendToString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** An icon path's shared step: a relative horizontal line, a vertical line to y, close, then move to (x, y2). */
    public static void appendPathSegment(com.android.billingclient.api.i_2 path, float dx, float y, float x, float y2) {
        path.f(dx);
        path.m(y);
        path.b();
        path.i(x, y2);
    }
}
