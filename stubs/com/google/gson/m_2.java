package com.google.gson;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a minified Gson JsonArray; {@code r} holds its elements, wrapped. */
public final class m_2 {
    public final List<p_2> r = new ArrayList<>();

    m_2(JsonArray a) {
        for (JsonElement e : a) r.add(p_2.of(e));
    }
}
