/*
 * Detects which framework an imported project uses, then fills the site form states from the
 * result on the IO dispatcher. The variant picks one of two matching paths: 0 uses the PHP
 * detector, setPhpProcessing and ProjectSetupTask, and any other value uses the WordPress
 * detector, setProcessing and ProjectSetupFallbackTask. On success the detected value is stored
 * and a loading flag is raised around setup and lowered in finally. Setup exceptions end up in the
 * error state instead of propagating.
 */
package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import app.ui6.WordPressFrameworkDetector as FrameworkDetector
import frameworkui.setProcessing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import php.PhpFrameworkDetector
import app.ui.projects.ProjectItem as ImportedProject

class FrameworkDetectionTask(
    val context: Context,
    val event: ImportedProject,
    val frameworkState: MutableState<String>,
    val loadingState: MutableState<Boolean>,
    val labelState: MutableState<String>,
    val siteNameState: MutableState<String>,
    val siteUrlState: MutableState<String>,
    val sitePathState: MutableState<String>,
    val themeState: MutableState<String>,
    val siteTypeState: MutableState<String>,
    val errorState: MutableState<String?>,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val savedLoadingState = loadingState
        val savedErrorState = errorState
        val result = if (variant == 0) {
            PhpFrameworkDetector.detect(context, event.path)
        } else {
            FrameworkDetector.detect(context, event.path)
        }
        // A failed detection leaves every state untouched.
        result.onSuccess { detectedResult ->
            frameworkState.value = detectedResult
            // The flag is raised before the label change and the IO work, so the busy state covers
            // the whole setup, and the finally block lowers it again even when setup throws.
            if (variant == 0) setPhpProcessing(savedLoadingState, true) else setProcessing(savedLoadingState, true)
            labelState.value = if (variant == 0) Strings.phpFrameworkDetected else Strings.frameworkDetected
            try {
                val ioDispatcher = Dispatchers.IO
                if (variant == 0) {
                    // The setup task is the withContext block, so this call suspends until it has
                    // written the site name, URL, path, theme, label and site type.
                    withContext(
                        ioDispatcher,
                        ProjectSetupTask(
                            detectedResult,
                            context,
                            event,
                            siteNameState,
                            siteUrlState,
                            sitePathState,
                            themeState,
                            labelState,
                            siteTypeState,
                        ),
                    )
                } else {
                    withContext(
                        ioDispatcher,
                        ProjectSetupFallbackTask(
                            detectedResult,
                            context,
                            event,
                            siteNameState,
                            siteUrlState,
                            sitePathState,
                            themeState,
                            labelState,
                            siteTypeState,
                        ),
                    )
                }
            } catch (e: Exception) {
                // Only the message is kept, and it may be null.
                savedErrorState.value = e.message
            } finally {
                // This uses the same helper that raised the flag for this variant, so each variant
                // raises and lowers its own flag.
                if (variant == 0) setPhpProcessing(savedLoadingState, false) else setProcessing(savedLoadingState, false)
            }
        }
    }
}
