package app.ui;

import androidx.room.util.StringUtil;

/**
 * Stand-in for a minified merged class of library helpers. L: Room's StringUtil.appendPlaceholders
 * (count first).
 */
public final class c0_2 {
    private c0_2() {
    }

    public static void L(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
