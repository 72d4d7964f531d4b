package screens

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/** The plain confirm dialog ComposeLambda2 kind 14 restarts: confirm runs [onConfirm], cancel or outside [onDismiss]. */
object ConfirmDialogs {
    @Suppress("UNUSED_PARAMETER")
    fun ConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) = AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(Strings.confirm) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(Strings.cancel) } },
        title = { Text(Strings.confirm) },
    )
}

/** What the WebView settings section (settings.ComposeHelpers.WebViewSection) runs when its button is pressed. */
fun interface WebViewCallbacks {
    fun onClick()
}

/** What a gallery item (views.GallerySettingsViews.GalleryItem) runs when tapped: given the item's index. */
fun interface GalleryActions {
    fun onClick(index: Int)
}
