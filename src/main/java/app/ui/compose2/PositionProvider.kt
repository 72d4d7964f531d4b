package app.ui.compose2

import androidx.compose.ui.unit.Density

/** The anchor a menu or popup is placed against. */
class AnchorState

/** A popup's position provider (`DispatchLambda3`'s else branch builds it): anchor, density and its two callbacks. */
data class PositionProvider(
    val anchorState: AnchorState,
    val density: Density,
    val onPositionCalculated: (Any?) -> Any?,
    val offsetFor: (Any?) -> Any?,
)
