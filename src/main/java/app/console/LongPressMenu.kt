/*
 * Picks one of the LongPressMenuItems menus from the style and hands it the long-press result, the
 * dismiss callback and action objects built around the shared LongPressHandler and context. SIMPLE
 * gets only the URL and save-image actions. FULL and IOS add the video-download and context
 * actions. FLOATING and CONTEXT also receive the touch position x and y.
 */
package app.console

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.brimevo.core.webview.LongPressHandler
import com.brimevo.data.model.LongPressMenuStyle
import app.ui.compose3.LongPressMenuItems

/**
 * Shows the long-press menu in the chosen style; a disabled menu dismisses at once.
 */
internal object LongPressMenu {

    /**
     * result may be null; it is passed to the chosen menu unchanged.
     */
    @JvmStatic
    @Composable
    fun showLongPressMenu(
        menuStyle: LongPressMenuStyle,
        result: LongPressHandler.LongPressResult?,
        x: Float,
        y: Float,
        longPressHandler: LongPressHandler,
        onDismiss: () -> Unit,
    ) {
        val context = LocalContext.current
        // The four action objects are created anew on each composition.
        val urlProvider = UrlClipboardLambda(longPressHandler)
        val saveImage = SaveImageAction(longPressHandler, context)
        val videoDownload = VideoDownloadLambda(longPressHandler, context)
        val contextAction = ContextAction(context)

        when (menuStyle) {
            LongPressMenuStyle.SIMPLE -> {
                LongPressMenuItems.SimpleMenu(result, onDismiss, urlProvider, saveImage)
            }
            LongPressMenuStyle.FULL -> {
                LongPressMenuItems.FullMenu(
                    result, onDismiss, urlProvider, saveImage, videoDownload, contextAction,
                )
            }
            LongPressMenuStyle.IOS -> {
                LongPressMenuItems.IosMenu(
                    result, onDismiss, urlProvider, saveImage, videoDownload, contextAction,
                )
            }
            LongPressMenuStyle.FLOATING -> {
                LongPressMenuItems.FloatingMenu(
                    result, x, y, onDismiss, urlProvider, saveImage, videoDownload, contextAction,
                )
            }
            LongPressMenuStyle.CONTEXT -> {
                LongPressMenuItems.ContextMenu(
                    result, x, y, onDismiss, urlProvider, saveImage, videoDownload, contextAction,
                )
            }
            LongPressMenuStyle.DISABLED -> {
                // No menu is composed here. onDismiss runs during composition, and runs again on
                // each recomposition while this style stays chosen.
                onDismiss()
            }
        }
    }
}
