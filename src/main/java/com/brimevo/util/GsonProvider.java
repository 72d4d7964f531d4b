package com.brimevo.util;

import app.kotlin.EmptyValue;

public abstract class GsonProvider {

    public static final EmptyValue lazyGson = com.google.android.gms.internal.play_billing.a0_2.S(GsonInitializer.INSTANCE);

    /**
     * The cast fails if lazyGson holds a value of another type.
     */
    public static com.google.gson.l_2 getGson() {
        return (com.google.gson.l_2) lazyGson.getValue();
    }
}
