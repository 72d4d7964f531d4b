package bf;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Stand-in for a minified class of merged kotlin.collections functions; each member forwards to the
 * function its callers use it as.
 */
public final class p_2 {
    private p_2() {
    }

    /** listOf(vararg elements). */
    public static <T> List<T> y0(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
