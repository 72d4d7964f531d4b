package app.ui;

import androidx.room.util.StringUtil;

/** Merged static members. appendPlaceholders: count comma-separated "?" for an IN list. */
public final class AnnotatedStringKt {
    private AnnotatedStringKt() {
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
