package androidx.appcompat.app;

/** Stand-in for a minified pair class: s the first value, r_2 the second. */
public final class y_2 {
    public final Object s;
    public final Object r_2;

    public y_2(Object first, Object second) {
        this.s = first;
        this.r_2 = second;
    }
}
