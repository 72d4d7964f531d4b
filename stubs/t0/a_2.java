package t0;

/**
 * Stand-in for a minified merged class of library helpers. A: a StringBuilder that starts with
 * the given text (Room's newStringBuilder followed by append).
 */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder A(String start) {
        return new StringBuilder(start);
    }
}
