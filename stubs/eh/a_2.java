package eh;

import com.google.gson.JsonParser;
import com.google.gson.p_2;

/**
 * Stand-in for a minified class of merged helpers: {@code Q} is Gson's JsonParser.parseString; {@code z} is
 * Jetpack Compose's clip modifier (recorded).
 */
public final class a_2 {
    private a_2() {
    }

    public static p_2 Q(String json) {
        return p_2.of(JsonParser.parseString(json));
    }

    public static androidx.compose.ui.Modifier z(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.DrawKt.clip(modifier, shape);
    }
}
