package com.android.billingclient.api;

/**
 * Stand-in for a minified class of merged static helpers (string building and hash steps of
 * generated toString/hashCode bodies, a UUID, and two Compose steps forwarding to the Compose stand-in:
 * a group step, Modifier.fillMaxWidth(), LazyListScope item / items and the remembered step of
 * rememberCoroutineScope); only the members the callers use.
 */
public final class f_2 {
    private f_2() {
    }

    /** One hash step: (hash + value.hashCode()) * factor. */
    public static int u(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** prefix + number + suffix. */
    public static String x(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static String B(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder holding first + a + second + b + third. */
    public static StringBuilder D(int a, String first, String second, String third, int b) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }

    public static void K(StringBuilder builder, Object a, String text, Object b, String text2) {
        builder.append(a).append(text).append(b).append(text2);
    }

    /** A builder holding prefix + a + text + b + text2. */
    public static StringBuilder F(String prefix, Object a, String text, Object b, String text2) {
        return new StringBuilder(prefix).append(a).append(text).append(b).append(text2);
    }

    /** builder + a + text + b + text2, as a string. */
    public static String C(StringBuilder builder, Object a, String text, Object b, String text2) {
        return builder.append(a).append(text).append(b).append(text2).toString();
    }

    /** A new random UUID as text; message names the expression for the null check. */
    public static String A(String message) {
        String uuid = java.util.UUID.randomUUID().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuid, message);
        return uuid;
    }

    /** The compiled form's group step: ends the current group (a node when isNode), starts the replace group key and reads its remembered value. */
    public static Object w(a1.r composer, boolean isNode, int key) {
        composer.p(isNode);
        composer.V(key);
        return composer.L();
    }

    /** Modifier.fillMaxWidth(). */
    public static androidx.compose.ui.Modifier O() {
        return androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1f);
    }

    /** LazyListScope.items(count) with a compiled-form item body (Compose stand-in's compiled-form items). */
    public static void r(androidx.compose.foundation.lazy.LazyListScope scope, int count, Object content) {
        scope.o(count, null, null, content);
    }

    /** Compose's LazyListScope.item$default(scope, key, content, defaults): one list item (Compose stand-in). */
    public static void q(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Object content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, null, content);
    }

    /** The remembered step of rememberCoroutineScope: wraps the scope in its holder and remembers it. */
    public static a1.a0_2 v(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.Composer composer) {
        a1.a0_2 holder = new a1.a0_2(scope);
        composer.updateRememberedValue(holder);
        return holder;
    }
}
