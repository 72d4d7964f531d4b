package com.google.gson;

/** Stand-in for a minified Gson JsonObject; forwards to the real com.google.gson.JsonObject it wraps. */
public final class t_2 {
    public final JsonObject j;

    public t_2(JsonObject j) {
        this.j = j;
    }

    /** get */
    public final p_2 z(String name) {
        return p_2.of(j.get(name));
    }

    /** getAsJsonObject */
    public final t_2 B(String name) {
        JsonObject o = j.getAsJsonObject(name);
        return o == null ? null : new t_2(o);
    }

    /** getAsJsonArray */
    public final m_2 A(String name) {
        JsonArray a = j.getAsJsonArray(name);
        return a == null ? null : new m_2(a);
    }
}
