package app.ui;

import androidx.room.util.StringUtil;

/** Merged static members. appendPlaceholders: count comma-separated "?" for an IN list. */
public final class AnnotatedStringKt {
    private AnnotatedStringKt() {
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** The back arrow (the script editor's top bars). */
    public static androidx.compose.ui.graphics.vector.ImageVector getBackIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("AutoMirrored.ArrowBack");
    }
}
