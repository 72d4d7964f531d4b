/*
 * getGson casts and returns the value of the Lazy held in lazyGson, which is built from
 * GsonInitializer.INSTANCE.
 */
package com.brimevo.util;

import kotlin.Lazy;

public abstract class GsonProvider {

    public static final Lazy lazyGson = com.google.android.gms.internal.play_billing.a0_2.S(GsonInitializer.INSTANCE);

    public static com.google.gson.Gson getGson() {
        return (com.google.gson.Gson) lazyGson.getValue();
    }
}
