package app.ui6

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.helpers.UiHelpers
import com.brimevo.core.wordpress.WordPressDependencyManager
import java.io.File
import model.ContentState

/** The runtime dependency screens' pieces that their callers name through this holder. */
object WordPressScreens {
    /** The runtime dependency screen (route `runtime_deps`, `AgentToolViews.ToolsScreen`); [onBack] leaves it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun SetupScreen(onBack: () -> Unit) = app.agent.ui.AgentToolViews.ToolsScreen(onBack, androidx.compose.runtime.currentComposer, 0)

    /**
     * The mirror-source card: region chips and, unless [isSelected], the download-all button, which
     * runs [modifier] and is disabled while [isEnabled] (downloading).
     */
    @JvmStatic
    fun MirrorRegionCard(
        region: WordPressDependencyManager.MirrorRegion,
        onSelect: (WordPressDependencyManager.MirrorRegion) -> Unit,
        isSelected: Boolean,
        isEnabled: Boolean,
        modifier: () -> Unit,
        composer: Composer?,
        changed: Int,
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            MirrorRegionCard(isSelected, isEnabled, modifier, region, onSelect)
        }
    }

    /**
     * The card whose restart is `ContentLambda3`: its [title] in a full-width card (guess: no caller tells more of what
     * the card shows; the other arguments are passed through unread).
     */
    @JvmStatic
    fun GradientCard(
        index: Int, enabled: Boolean, timeoutMillis: Long, showIcon: Boolean, expanded: Boolean, weight: Float,
        title: String, state: ContentState, composer: Composer?, changed: Int, changed1: Int,
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Text(title)
        }
    }

    /** A download's name with its progress, [firstValue] of [secondValue] bytes. */
    @JvmStatic
    fun SizeRow(parcelableWrapper: String?, firstValue: Long, secondValue: Long) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(parcelableWrapper ?: "", modifier = Modifier.weight(1f))
            Text("${UiHelpers.formatFileSize(firstValue)} / ${UiHelpers.formatFileSize(secondValue)}")
        }
    }

    /** The download-all's busy flag and the sizes it reads back (`WordPressDependencyCoroutine`). */
    @JvmStatic
    fun setFlagState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun setDownloadedBytesState(state: MutableLongState, value: Long) {
        state.longValue = value
    }

    @JvmStatic
    fun setTotalBytesState(state: MutableLongState, value: Long) {
        state.longValue = value
    }

    @JvmStatic
    fun setExtractedBytesState(state: MutableLongState, value: Long) {
        state.longValue = value
    }

    /** How many projects a projects folder holds: its direct subfolders (0 when it is missing). */
    @JvmStatic
    fun countSubdirectories(dir: File): Int = dir.listFiles()?.count { it.isDirectory } ?: 0

    /** ClearCacheEffect resets the shown cache size through this (as LoadingHelper). */
    @JvmStatic
    fun updateLongState(state: MutableLongState, value: Long) {
        state.longValue = value
    }
}
