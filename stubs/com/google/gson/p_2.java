package com.google.gson;

/**
 * Stand-in for a minified Gson JsonElement (the callers read parsed JSON through it); forwards to the
 * real com.google.gson.JsonElement it wraps.
 */
public class p_2 {
    public final JsonElement e;

    p_2(JsonElement e) {
        this.e = e;
    }

    /** Wraps a real element; null stays null and JSON null becomes {@link s_2}. */
    public static p_2 of(JsonElement e) {
        if (e == null) return null;
        return e.isJsonNull() ? new s_2(e) : new p_2(e);
    }

    /** getAsJsonObject */
    public final t_2 r() {
        return new t_2(e.getAsJsonObject());
    }

    /** getAsInt */
    public final int o() {
        return e.getAsInt();
    }

    /** getAsString */
    public final String u() {
        return e.getAsString();
    }

    /** getAsBoolean */
    public final boolean h() {
        return e.getAsBoolean();
    }

    /** getAsFloat */
    public final float k() {
        return e.getAsFloat();
    }
}
