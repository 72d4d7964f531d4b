/*
 * Provides the Scaffold content for a screen that fills the padded area with ThemedBackgroundBox
 * showing NodeJsProjectContent, and overlays an AlertDialog while darkModeState is true. Every
 * holder from the constructor except snackbarHostState is passed through to NodeJsProjectContent,
 * so the box content and this class write to the same holders. The dialog is composed after the
 * box within the same pass.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import app.ui.screen2.ScreenContentLambda
import app.ui.ThemedBackgroundBox
import com.brimevo.data.model.NodeJsBuildMode
import kotlinx.coroutines.CoroutineScope

/**
 * The class-level suppression covers the many generic casts in invoke. Casts between MutableState
 * type arguments are erased at runtime, so they do not check the held value.
 */
@Suppress("UNCHECKED_CAST")
class MediaPreviewScreen(
    val scope: ScrollState,
    val themeColor: Color,
    val isLoading: Boolean,
    val headerState: MutableState<Boolean>,
    val footerState: MutableState<Boolean>,
    val selectedTabState: MutableState<Int>,
    val searchQueryState: MutableState<String>,
    val sortOrderState: MutableState<Int>,
    val filterState: MutableState<Int>,
    val viewModeState: MutableState<Int>,
    val sheetLauncher: ManagedActivityResultLauncher<String, Uri?>,
    val selectionState: MutableState<Boolean>,
    val pageState: MutableState<Int>,
    val scrollState: MutableState<Int>,
    val galleryLauncher: ManagedActivityResultLauncher<String, Uri?>,
    val viewModel: CoroutineScope,
    val context: Context,
    val downloadState: MutableState<Boolean>,
    val progressState: MutableState<Float>,
    val speedState: MutableState<Float>,
    val mutedState: MutableState<Boolean>,
    val loopState: MutableState<Boolean>,
    val titleState: MutableState<String>,
    val subtitleState: MutableState<String>,
    val chapterState: MutableState<Int>,
    val bookmarkState: MutableState<Boolean>,
    val darkModeState: MutableState<Boolean>,
    val fontSizeState: MutableState<Int>,
    val lineSpacingState: MutableState<Float>,
    val pageCountState: MutableState<Int>,
    val zoomLevelState: MutableState<Float>,
    val rotationState: MutableState<Float>,
    val brightnessState: MutableState<Float>,
    val volumeState: MutableState<Float>,
    val exportState: MutableState<Boolean>,
    val importState: MutableState<Boolean>,
    val cacheState: MutableState<Boolean>,
    val syncState: MutableState<Boolean>,
    val snackbarHostState: State<String>
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        // If the caller left the padding's flag bits at 0, the composer is asked whether p1
        // changed. It ORs in 4 for changed and 2 for unchanged; otherwise p3 is used as given.
        val changed = if ((p3 and 0xe) == 0) p3 or (if (p2.changed(p1)) 4 else 2) else p3
        // A masked value of 18 means the padding is unchanged and nothing is forced. In that case
        // the box and the dialog are both skipped.
        if ((changed and 0x5b) == 18 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }
        var paddingValues: PaddingValues = p1
        // The padding from the Scaffold is applied after fillMaxSize, so the box fills only the
        // area left inside the bars.
        val modifier: Modifier = androidx.compose.ui.Modifier.fillMaxSize().padding(paddingValues)
        // snackbarHostState is not passed to the box content; only the dialog reads it.
        // The holders are handed on as the content declares them (their declared types here are not what it reads).
        val content = NodeJsProjectContent(
            scope, themeColor.value, isLoading, headerState as MutableState<String?>, footerState, selectedTabState as MutableState<String?>, searchQueryState as MutableState<String?>,
            sortOrderState as MutableState<Any?>, filterState as MutableState<String?>, viewModeState as MutableState<Uri?>, sheetLauncher as e.h_2, selectionState as MutableState<String?>, pageState as MutableState<Any?>, scrollState as MutableState<Boolean>,
            galleryLauncher as e.h_2, viewModel, context, downloadState as MutableState<String?>, progressState as MutableState<Uri?>, speedState as MutableState<String?>, mutedState as MutableState<String?>, loopState as MutableState<String?>,
            titleState as MutableState<Map<String, String>>, subtitleState as MutableState<String?>, chapterState as MutableState<Map<String, String>>, bookmarkState as MutableState<NodeJsBuildMode>, (darkModeState as MutableState<*>) as MutableState<String?>, fontSizeState as MutableState<String?>, lineSpacingState as MutableState<String?>,
            pageCountState as MutableState<Map<String, String>>, zoomLevelState as MutableState<Int?>, rotationState as MutableState<String?>, brightnessState as MutableState<String?>, volumeState as MutableState<Boolean>, exportState, importState as MutableState<Any?>,
            cacheState as MutableState<Any?>, syncState as MutableState<Any?>
        )
        // The content lambda is remembered under a fixed key, so the NodeJsProjectContent object
        // stays the same across recompositions while the holders it captures stay the same.
        ThemedBackgroundBox(modifier, rememberComposableLambda(-1142127756, true, content, p2, 54), p2, 48)
        // Reading darkModeState.value subscribes this body, so setting it to false drops the
        // dialog on the next recomposition.
        if (darkModeState.value) {
            // The dismiss request is a shared no-op, so tapping outside the dialog or pressing
            // back leaves darkModeState unchanged.
            val function: () -> Unit = app.ui6.DownloadActionLambda.NO_OP_11 as () -> Unit
            val function2: ComposableLambda = app.ui6.SettingEntries.configEntry13
            val function3: ComposableLambda = app.ui6.SettingEntries.configEntry14
            // The dialog text is a remembered lambda that captures snackbarHostState. This is the
            // only place that holder is used.
            val function4: ComposableLambda = rememberComposableLambda(-808253851, true, ScreenContentLambda(snackbarHostState, 4), p2, 54)
            val shapes: Shape? = null
            val longs: Color = Color(0UL)
            val longs2: Color = Color(0UL)
            val longs3: Color = Color(0UL)
            val longs4: Color = Color(0UL)
            val floats: Dp = Dp(0.0f)
            val tonalElevation: DialogProperties? = null
            val composer: Composer = p2
            val dimen: Int = 1769526
            val dimen2: Int = 0
            val dimen3: Int = 16284
            // By material3's parameter order, the arguments are dismiss request, confirm button,
            // modifier, dismiss button, icon, title (function3), text (function4), then shape, the
            // four colours, tonal elevation and properties.
            AlertDialog(function, function2, null, null, null, function3, function4, shapes, longs, longs2, longs3, longs4, floats, tonalElevation, composer, dimen, dimen2, dimen3)
        }
    }
}
