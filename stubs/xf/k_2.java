package xf;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Stand-in for a minified copy of Kotlin's string functions (kotlin.text); each member forwards
 * to the real one. A leading int is the default-argument mask or the count, as the callers pass it.
 */
public final class k_2 {
    private k_2() {
    }

    /** startsWith(prefix, ignoreCase) (AppLaunchCoroutine: an APK built for the app is named after it). */
    public static boolean A(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** isBlank. */
    public static boolean M(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** indexOf(other) from the start, case-sensitive (the callers pass mask 6: both defaulted). */
    public static int O(int mask, CharSequence text, String other) {
        return StringsKt.indexOf(text, other, 0, false);
    }

    /** lines. */
    public static List<String> R(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** removePrefix. */
    public static String W(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** substringAfter(delimiter, missingDelimiterValue) (a local server's name after its key's kind prefix). */
    public static String h0(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue). */
    public static String k0(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** substringAfterLast(delimiter) (LambdaSelector kind 7: a project file's extension). */
    public static String q0(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** take(n). */
    public static String r0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** takeLast(n). */
    public static String s0(int n, String text) {
        return StringsKt.takeLast(text, n);
    }

    /** trim. */
    public static CharSequence t0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
