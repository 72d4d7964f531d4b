package com.google.gson;

/** Stand-in for the minified Gson JsonNull: an element holding JSON null. */
public final class s_2 extends p_2 {
    s_2(JsonElement e) {
        super(e);
    }
}
