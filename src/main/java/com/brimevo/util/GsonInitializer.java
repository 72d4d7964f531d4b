package com.brimevo.util;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;

/**
 * Builds the one Gson that GsonProvider hands out.
 */
public final class GsonInitializer implements Function0<Gson> {
    public static final GsonInitializer INSTANCE = new GsonInitializer();

    private GsonInitializer() {
    }

    @Override
    public final Gson invoke() {
        return new Gson();
    }
}
