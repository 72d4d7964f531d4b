package app.ui.compose2

import androidx.compose.ui.unit.LayoutDirection

/** What a modal sheet's dialog window is shown with (`DispatchLambda3` 28 updates it). */
data class SheetDialogProperties(val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true)

/** The dialog window that hosts a modal bottom sheet: it keeps its dismiss callback, properties and direction. */
class SheetDialog(
    var onDismissRequest: () -> Unit = {},
    var properties: SheetDialogProperties = SheetDialogProperties(),
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr,
) {
    fun updateParameters(onDismissRequest: () -> Unit, properties: SheetDialogProperties, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.layoutDirection = layoutDirection
    }
}
