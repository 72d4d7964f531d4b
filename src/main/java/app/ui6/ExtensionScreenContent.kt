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

/**
 * Forwards every state holder and callback unchanged to HomeScreenContent, and adds a banner
 * dialog on top when it is enabled.
 */
internal class ExtensionScreenContent(
    private val host: b0.u1_2,
    private val duration: Long,
    private val colors: MutableState<*>,
    private val typography: MutableState<*>,
    private val shapes: MutableState<*>,
    private val featurePrefs: eg.c_2,
    private val appContext: Context,
    private val installed: MutableState<*>,
    private val enabled: MutableState<*>,
    private val extensionName: MutableState<*>,
    private val hasUpdate: MutableState<*>,
    private val loading: MutableState<*>,
    private val errorMessage: MutableState<*>,
    private val selected: MutableState<*>,
    private val expanded: MutableState<*>,
    private val onDismiss: MutableState<*>,
    private val onSave: e.h_2,
    private val onCancel: e.h_2,
    private val onRetry: e.h_2,
    private val titleText: MutableState<*>,
    private val subtitleText: MutableState<*>,
    private val iconRes: MutableState<*>,
    private val badgeText: MutableState<*>,
    private val warningText: MutableState<*>,
    private val infoText: MutableState<*>,
    private val actionLabel: MutableState<*>,
    private val actionHint: MutableState<*>,
    private val footerText: MutableState<*>,
    private val helperText: MutableState<*>,
    private val startContent: MutableState<*>,
    private val endContent: MutableState<*>,
    private val showBanner: MutableState<Boolean>,
    private val bannerContent: State<*>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Applying the incoming scaffold padding keeps the content clear of the surrounding bars
        // while it still fills the rest of the screen.
        ContentBox(modifier = Modifier.fillMaxSize().padding(padding)) {
            HomeScreenContent(
                host, duration, colors, typography, shapes,
                featurePrefs, appContext, installed, enabled, extensionName, hasUpdate, loading, errorMessage, selected, expanded,
                onDismiss, onSave, onCancel, onRetry,
                titleText, subtitleText, iconRes, badgeText, warningText, infoText,
                actionLabel, actionHint, footerText, helperText,
                startContent, endContent,
            )
        }
        // Reading showBanner here subscribes this composition to it, so setting it to false
        // removes the dialog on the next recomposition.
        if (showBanner.value) {
            // The dialog has no icon, and its body text is built from bannerContent.
            AlertDialog(
                onDismissRequest = app.ui6.ACTION_12,
                confirmButton = presetEntries.presetEntry6,
                icon = null,
                title = presetEntries.presetEntry7,
                text = WordPressDownloadContent(bannerContent),
            )
        }
    }
}
