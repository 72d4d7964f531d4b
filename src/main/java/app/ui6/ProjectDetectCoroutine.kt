/*
 * Runs one detect-then-load pass for a single SampleProject, holding every Compose state it writes
 * as a constructor field. run asks ProjectDetector for the type and, on success, records it,
 * raises the loading flag with a status message and passes the states to loadDetectedProject on
 * the IO dispatcher. A thrown Exception becomes the error text, and the flag is always lowered
 * afterwards, so run must be called from a coroutine.
 */
package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import detector.ProjectDetector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.SampleProject

class ProjectDetectCoroutine(
    private val context: Context,
    private val project: SampleProject,
    private val detectedTypeState: MutableState<String?>,
    private val loadingFlagState: MutableState<Boolean>,
    private val messageState: MutableState<String?>,
    private val outputState: MutableState<String?>,
    private val statusState: MutableState<String?>,
    private val urlState: MutableState<String?>,
    private val titleState: MutableState<String?>,
    private val bannerState: MutableState<String?>,
    private val logoState: MutableState<String?>,
    private val onOpenLauncher: MutableState<(() -> Unit)?>,
    private val onRenameLauncher: MutableState<(() -> Unit)?>,
    private val onDeleteLauncher: MutableState<(() -> Unit)?>,
    private val recentMapState: MutableState<Map<String, String?>>,
    private val pinnedMapState: MutableState<Map<String, String?>>,
    private val showHiddenState: MutableState<Boolean>,
    private val showBadgeState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val itemListState: MutableState<List<String>>,
) {
    suspend fun run() {
        // A failed detection ends the job without touching the loading state
        val projectType = ProjectDetector.detect(context, project.id).getOrElse { return }
        detectedTypeState.value = projectType
        // Set only after detection succeeds, so the flag covers the load phase alone.
        loadingFlagState.value = true
        messageState.value = Strings.njsProjectDetected
        try {
            withContext(Dispatchers.IO) {
                loadDetectedProject(
                    projectType,
                    context,
                    project,
                    outputState,
                    statusState,
                    urlState,
                    titleState,
                    bannerState,
                    logoState,
                    onOpenLauncher,
                    onRenameLauncher,
                    onDeleteLauncher,
                    recentMapState,
                    pinnedMapState,
                    showHiddenState,
                    showBadgeState,
                    errorState,
                    loadingFlagState,
                    messageState,
                    itemListState
                )
            }
        } catch (error: Exception) {
            // An exception with a null message leaves errorState null.
            errorState.value = error.message
        } finally {
            // Runs after both success and an exception, so the flag never stays on once the load
            // ends.
            loadingFlagState.value = false
        }
    }
}
