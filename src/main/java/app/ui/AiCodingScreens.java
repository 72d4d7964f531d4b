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

    /** The sample projects' list (NodeJsProjectContent): title, subtitle and one card a sample; a tap hands it to onSelect. */
    public static void AiCodingContent(String title, String subtitle, java.util.List<model.SampleProject> samples,
            kotlin.jvm.functions.Function1<Object, kotlin.Unit> onSelect, androidx.compose.runtime.Composer composer, int changed) {
        app.ui6.ProjectCardsKt.SampleProjectCards(title, subtitle, samples, onSelect);
    }

    /** The index of a list's last item (-1 when empty). */
    public static int lastIndex(java.util.List<?> list) {
        return list.size() - 1;
    }

    /** state.value = value (the compiled form's write of a remembered flag). */
    public static void setBooleanState(androidx.compose.runtime.MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    /**
     * The AI coding page's file list section: each file (its title) opens on a tap ({@code onOpen}), with a
     * preview button where the coding type shows HTML actions and the file allows a preview ({@code onPreview}).
     * Guess: theme, config, navigator, enabled and onDismiss are carried for the merged callers and not read.
     */
    public static void ListSection(java.util.List<?> entries, app.ai.agent.ProviderResult state, app.ai.agent.CodingType controller,
            kotlin.jvm.functions.Function1<Object, Object> onOpen, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onPreview,
            Object theme, Object config, Object navigator, boolean enabled,
            kotlin.jvm.functions.Function1<Object, Object> onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        app.ui6.FileListSectionKt.FileListSection(entries, state, controller, onOpen, onPreview);
    }

    /** A picked project file opens in HtmlPreviewActivity (PreviewLaunchCoroutine) from the given scope. */
    public static void onPreviewClick(android.content.Context context, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState<?> state, app.ai.agent.ProviderResult fileInfo) {
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new app.ui6.PreviewLaunchCoroutine(context, fileInfo, null, 0));
    }
}
