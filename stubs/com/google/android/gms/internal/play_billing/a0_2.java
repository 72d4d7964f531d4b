package com.google.android.gms.internal.play_billing;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a minified class of merged static helpers; each member forwards to the real
 * library function its callers use it as.
 */
public final class a0_2 {
    private a0_2() {
    }

    /** kotlin.lazy(initializer). */
    public static Lazy S(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
