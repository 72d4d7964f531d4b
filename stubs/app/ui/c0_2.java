package app.ui;

import androidx.room.util.StringUtil;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Stand-in for a minified merged class of library helpers. L: Room's StringUtil.appendPlaceholders
 * (count first); P: OkHttp's RequestBody.create(text, type).
 */
public final class c0_2 {
    private c0_2() {
    }

    public static void L(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    public static RequestBody P(String content, MediaType type) {
        return RequestBody.create(content, type);
    }

    /** Icons.AutoMirrored.Filled.ArrowBack. */
    public static androidx.compose.ui.graphics.vector.ImageVector S() {
        return new androidx.compose.ui.graphics.vector.ImageVector("ArrowBack");
    }
}
