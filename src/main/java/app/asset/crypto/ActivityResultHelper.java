package app.asset.crypto;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Merged static members. getColumnIndex: the generated DAO code's column lookup by name, which
 * fails when the result has no such column.
 */
public final class ActivityResultHelper {
    private ActivityResultHelper() {
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The text size of [value] sp, packed as a TextUnit. */
    public static long toSp(int value) {
        return androidx.compose.ui.unit.DpKt.getSp(value);
    }
}
