package xf;

import kotlin.text.StringsKt;

/**
 * Stand-in for a minified copy of Kotlin's JVM string functions (kotlin.text); each member
 * forwards to the real one.
 */
public final class r {
    private r() {
    }

    /** replace(old, new) for every occurrence, case-sensitive. */
    public static String t(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** equals(other) as the string functions' equals with ignoreCase false (a name against a listed name). */
    public static boolean q(String text, String other) {
        return StringsKt.equals(text, other, false);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean w(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
