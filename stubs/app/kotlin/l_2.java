package app.kotlin;

/**
 * Stand-in for kotlin.Result in its boxed form (minified; Java can't call Result's own box): holds the
 * finished value (or failure) a continuation hands back.
 */
public final class l_2 {
    public final Object value;

    public l_2(Object value) {
        this.value = value;
    }
}
