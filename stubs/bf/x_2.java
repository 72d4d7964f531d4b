package bf;

/**
 * Stand-in for a minified kotlin.collections class (EmptyList): r is the empty list.
 */
public final class x_2 {
    private x_2() {
    }

    public static final java.util.List<Object> r = kotlin.collections.CollectionsKt.emptyList();
}
