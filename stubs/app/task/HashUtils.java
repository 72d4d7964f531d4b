// Stand-in for the Kotlin compiler's data-class helpers (hashCode folding, toString building) under the name its
// callers use.
package app.task;

public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + value's hash) * multiplier, the fold step of a generated hashCode. */
    public static int hashWithLong(int hash, long value, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /** prefix + first + middle + second + suffix, the start of a generated toString. */
    public static StringBuilder builderWithBooleans(String prefix, String middle, String suffix, boolean first, boolean second) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first).append(middle).append(second).append(suffix);
        return sb;
    }
}
