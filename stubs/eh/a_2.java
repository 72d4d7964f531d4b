package eh;

import com.google.gson.JsonParser;
import com.google.gson.p_2;

/** Stand-in for a minified Gson parsing helper: {@code Q} is JsonParser.parseString. */
public final class a_2 {
    private a_2() {
    }

    public static p_2 Q(String json) {
        return p_2.of(JsonParser.parseString(json));
    }
}
