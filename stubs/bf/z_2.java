package bf;

/**
 * Stand-in for a minified kotlin.collections class (EmptySet, beside x_2 EmptyList): r is the empty set.
 */
public final class z_2 {
    private z_2() {
    }

    public static final java.util.Set<Object> r = kotlin.collections.SetsKt.emptySet();
}
