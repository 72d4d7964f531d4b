/*
 * Composable lambda that forwards its stored menu result, offsets and callbacks to
 * LongPressMenuItems.render, together with the composer it is invoked with.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

class LongPressMenuLambda(
    val result: LongPressHandler.LongPressResult,
    val offsetX: Float,
    val offsetY: Float,
    val onDismiss: () -> Unit,
    val onCopyLink: (String) -> Unit,
    val onOpenLink: (String) -> Unit,
    val onSaveImage: (String) -> Unit,
    val onShare: (String) -> Unit,
    val changed: Int
) : (a1.n_2, Int) -> Unit {

    override fun invoke(composer: a1.n_2, flags: Int) {
        // Bit 0 is forced on in the stored changed mask before a1.e_2.e0 wraps it; a stored mask
        // of 6 becomes 7.
        val changedWrapped = a1.e_2.e0(changed or 1)
        LongPressMenuItems.render(
            result = result,
            offsetX = offsetX,
            offsetY = offsetY,
            onDismiss = onDismiss,
            onCopyLink = onCopyLink,
            onOpenLink = onOpenLink,
            onSaveImage = onSaveImage,
            onShare = onShare,
            composer = composer,
            updateChangedFlags = changedWrapped
        )
    }
}
