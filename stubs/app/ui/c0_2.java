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

    /** The session's text model selector (ComposeLambda kind 12): the same as bf.c0_2.k (app.ui.screen2.ModelSelector). */
    public static void k(com.brimevo.data.model.SavedModel selected, java.util.List<?> models, kotlin.jvm.functions.Function1<?, ?> onSelect,
                         kotlin.jvm.functions.Function0<?> onAdd, androidx.compose.runtime.Composer composer, int changed) {
        bf.c0_2.k(selected, (java.util.List<com.brimevo.data.model.SavedModel>) models, onSelect, onAdd, composer, changed);
    }
}
