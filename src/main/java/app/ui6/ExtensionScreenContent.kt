/*
 * Builds the screen body that a scaffold-style host calls with its inner padding. A full-size box
 * inset by that padding holds HomeScreenContent, which receives every stored state, launcher and
 * helper unchanged. A download dialog is drawn on top while showBanner is true. The class only
 * forwards values: all screen state lives in the MutableState and State objects its creator passes
 * in, so that holder keeps them across recompositions.
 */
package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.brimevo.core.wordpress.WordPressDependencyManager
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.ui.layout.ContentBox

internal class ExtensionScreenContent(
    private val host: b0.u1_2,
    private val duration: Long,
    private val colors: MutableState<String?>,
    private val typography: MutableState<String?>,
    private val shapes: MutableState<String?>,
    private val featurePrefs: eg.c_2,
    private val appContext: Context,
    private val installed: MutableState<Boolean>,
    private val enabled: MutableState<String?>,
    private val extensionName: MutableState<String?>,
    private val hasUpdate: MutableState<String?>,
    private val loading: MutableState<String?>,
    private val errorMessage: MutableState<String?>,
    private val selected: MutableState<String?>,
    private val expanded: MutableState<String?>,
    private val onDismiss: MutableState<android.net.Uri?>,
    private val onSave: androidx.activity.compose.ManagedActivityResultLauncher<String, android.net.Uri?>,
    private val onCancel: androidx.activity.compose.ManagedActivityResultLauncher<String, android.net.Uri?>,
    private val onRetry: androidx.activity.compose.ManagedActivityResultLauncher<String, android.net.Uri?>,
    private val titleText: MutableState<Map<String, String?>>,
    private val subtitleText: MutableState<Map<String, String?>>,
    private val iconRes: MutableState<Boolean>,
    private val badgeText: MutableState<Boolean>,
    private val warningText: MutableState<List<String>>,
    private val infoText: MutableState<Boolean>,
    private val actionLabel: MutableState<Map<String, Boolean>>,
    private val actionHint: MutableState<List<String>>,
    private val footerText: MutableState<String?>,
    private val helperText: MutableState<Map<String, String>>,
    private val startContent: MutableState<String>,
    private val endContent: MutableState<String>,
    private val showBanner: MutableState<Boolean>,
    private val bannerContent: State<WordPressDependencyManager.DownloadState>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Padding comes after fillMaxSize, so the box fills the available space and its content is
        // inset by the host's padding, such as a top bar's height.
        ContentBox(modifier = Modifier.fillMaxSize().padding(padding)) {
            // duration is wrapped as a Color before it is passed. All other arguments are
            // positional, so their order here must match the parameter order of HomeScreenContent.
            BoxScope.HomeScreenContent(
                host, Color(duration), colors, typography, shapes,
                featurePrefs, appContext, installed, enabled, extensionName, hasUpdate, loading, errorMessage, selected, expanded,
                onDismiss, onSave, onCancel, onRetry,
                titleText, subtitleText, iconRes, badgeText, warningText, infoText,
                actionLabel, actionHint, footerText, helperText,
                startContent, endContent,
            )
        }
        // showBanner is read during composition, so setting it to true or false recomposes this
        // lambda and adds or removes the dialog.
        if (showBanner.value) {
            // The dialog has no dismiss button, and its dismiss request goes to
            // DownloadActionLambda.NO_OP_12. Its body shows bannerContent through
            // WordPressDownloadContent, which receives the State object itself so it can follow
            // changes to the download state.
            AlertDialog(
                onDismissRequest = DownloadActionLambda.NO_OP_12::invoke,
                confirmButton = { PresetEntries.presetEntry6(currentComposer, 0) },
                icon = null,
                title = { PresetEntries.presetEntry7(currentComposer, 0) },
                text = { WordPressDownloadContent(bannerContent)(currentComposer, 0) },
            )
        }
    }
}
