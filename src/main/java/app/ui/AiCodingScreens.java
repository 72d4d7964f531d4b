package app.ui;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Merged static members. runQuery: the generated DAO code's query, run on the database without
 * copying the cursor and without a cancellation signal.
 */
public final class AiCodingScreens {
    private AiCodingScreens() {
    }

    public static Cursor runQuery(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }

    /** state.value = value (the compiled form's write of a remembered flag). */
    public static void setBooleanState(androidx.compose.runtime.MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    /** A picked project file opens in HtmlPreviewActivity (PreviewLaunchCoroutine) from the given scope. */
    public static void onPreviewClick(android.content.Context context, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState<?> state, app.ai.agent.AppSettings fileInfo) {
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new app.ui6.PreviewLaunchCoroutine(context, fileInfo, null, 0));
    }
}
