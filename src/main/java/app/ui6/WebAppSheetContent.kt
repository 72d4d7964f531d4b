/*
 * Holds shared state handles and renders one of two pieces: a checkpoint history sheet for a
 * coding session, or a web app list item followed by one of several panels. The private
 * constructor stores everything untyped; the two public constructors decide what selectedState and
 * owner hold (a session and a ProjectStorage, or a WebApp and a Context) and the kind code. Both
 * composables cast these fields back to the types their constructor supplied, so each must be
 * called only on an instance from the matching constructor.
 */
package app.ui6

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ai.agent.AiCodingSession
import app.ai.agent.ProjectStorage
import app.ui.CheckpointHistorySheet
import app.ui.screen.CheckpointRestoreHandler
import app.ui.screen.SelectedWebAppCard
import app.ui.session.CheckpointBranchHandler
import com.brimevo.data.model.WebApp
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * kind is 2 when built for a web app and the caller's value when built for a session; owner is a
 * Context or a ProjectStorage accordingly.
 */
internal class WebAppSheetContent private constructor(
    private val kind: Int,
    private val selectedState: MutableState<*>,
    private val owner: Any,
    private val scope: CoroutineScope,
    private val bundleState: MutableState<*>,
    private val fileState: MutableState<*>,
    private val showPreview: MutableState<*>,
    private val errorState: MutableState<*>,
    private val launcherState: MutableState<*>,
    private val itemState: MutableState<*>,
) {
    /**
     * Web app entry point: fixes kind at 2 and stores the Context as owner; itemState is a
     * MutableIntState because ItemContent casts it back to one.
     */
    constructor(
        webAppState: MutableState<WebApp?>,
        bundleState: MutableState<*>,
        fileState: MutableState<File?>,
        showPreview: MutableState<Boolean>,
        scope: CoroutineScope,
        errorState: MutableState<String?>,
        itemState: MutableIntState,
        launcherState: MutableState<*>,
        context: Context,
    ) : this(2, webAppState, context, scope, bundleState, fileState, showPreview, errorState, launcherState, itemState)

    /**
     * Session entry point: the caller picks kind, and SheetContent treats 0 as one handler set and
     * any other value as the other.
     */
    constructor(
        sessionState: MutableState<AiCodingSession?>,
        scope: CoroutineScope,
        projectStorage: ProjectStorage,
        bundleState: MutableState<*>,
        fileState: MutableState<*>,
        showPreview: MutableState<*>,
        errorState: MutableState<*>,
        launcherState: MutableState<*>,
        itemState: MutableState<*>,
        kind: Int,
    ) : this(kind, sessionState, projectStorage, scope, bundleState, fileState, showPreview, errorState, launcherState, itemState)

    // Bottom sheet body for kinds 0 and 1; nothing is shown without a session.
    @Composable
    fun ColumnScope.SheetContent() {
        val session = selectedState.value as AiCodingSession? ?: return
        // This cast throws on an instance from the web app constructor, whose owner is a Context.
        val projectStorage = owner as ProjectStorage
        // The branches differ only in handler types and the integer passed to each; restore and
        // branch handlers are rebuilt on every recomposition, while the reset or clear actions are
        // remembered.
        if (kind == 0) {
            // remember has no keys here, so each action keeps the state object it captured on
            // first composition.
            CheckpointHistorySheet(
                session.messages,
                session.currentCheckpointIndex,
                CheckpointRestoreHandler(scope, projectStorage, session, selectedState, bundleState, fileState, showPreview, errorState, 1),
                CheckpointEditHandler(scope, projectStorage, session, selectedState),
                CheckpointBranchHandler(scope, projectStorage, session, selectedState, 10),
                remember { StateResetAction(launcherState as MutableState<Any?>, 2) },
                remember { StateResetAction(itemState as MutableState<Any?>, 3) },
            )
        } else {
            CheckpointHistorySheet(
                session.messages,
                session.currentCheckpointIndex,
                CheckpointRestoreHandler(scope, projectStorage, session, selectedState, bundleState, fileState, showPreview, errorState, 2),
                CheckpointEditAction(scope, projectStorage, session, selectedState),
                CheckpointBranchHandler(scope, projectStorage, session, selectedState, 11),
                remember { StateClearAction(launcherState, 6) },
                remember { StateClearAction(itemState, 7) },
            )
        }
    }

    /**
     * Web app list item: tapping the card goes through bundleState, and when a web app is selected
     * one of three panels follows, chosen by fileState and showPreview.
     */
    @Composable
    fun LazyItemScope.ItemContent() {
        // A selected web app tints the card with primaryContainer at 40% alpha; otherwise
        // surfaceVariant at 50%.
        val containerColor = if (selectedState.value as WebApp? != null) {
            MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.4f)
        } else {
            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
        }
        // Remembered without keys, so the toggle stays bound to the first bundleState it saw.
        Surface(
            onClick = remember { StateToggleAction(bundleState, 20) },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            color = containerColor,
        ) {
            SelectedWebAppCard(selectedState, fileState)
        }
        if (selectedState.value as WebApp? != null) {
            Spacer(modifier = Modifier.height(6.dp))
            // A file with showPreview false shows BuiltApkActions, showPreview true shows
            // BuildProgressContent, and no file with showPreview false shows BuildApkActions; e.g.
            // a set file with showPreview true still picks the progress panel.
            val file = fileState.value as File?
            if (file != null && !(showPreview.value as Boolean)) {
                val progressState = itemState as MutableIntState
                val context = owner as Context
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    color = Color.Transparent,
                    border = BorderStroke(1.dp, Color(0xFF10B981).copy(alpha = 0.3f)),
                ) {
                    BuiltApkActions(fileState, scope, errorState, showPreview, progressState, launcherState, context, selectedState)
                }
            } else if (showPreview.value as Boolean) {
                val progressState = itemState as MutableIntState
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    color = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.2f),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.secondary.copy(alpha = 0.2f)),
                ) {
                    BuildProgressContent(progressState, launcherState)
                }
            } else {
                val progressState = itemState as MutableIntState
                val context = owner as Context
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(10.dp),
                    color = MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.3f),
                ) {
                    BuildApkActions(scope, errorState, showPreview, progressState, launcherState, context, selectedState, fileState)
                }
                // The error text appears only in this third branch; an error set while either
                // other panel is showing stays hidden.
                if (errorState.value as String? != null) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Surface(
                        shape = RoundedCornerShape(8.dp),
                        color = MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.3f),
                    ) {
                        BuildErrorContent(errorState)
                    }
                }
            }
        }
    }
}
