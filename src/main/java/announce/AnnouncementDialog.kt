package announce

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import app.announcement.AnnouncementConfig
import app.announcement.DelegateLambda

/**
 * An announcement in a dialog, drawn by its template; closing dismisses it, its link opens
 * through [onLinkClick], "got it" goes to [onAction].
 */
@Composable
fun AnnouncementDialog(config: AnnouncementConfig, onDismiss: () -> Unit, onLinkClick: (String) -> Unit, onAction: (Any?) -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        DelegateLambda(config, onDismiss, { link -> onLinkClick(link as String) }, onAction, 0, config.template.ordinal)
            .invoke(currentComposer, 0)
    }
}
