// Stand-in for Jetpack Compose (androidx.compose.ui.window.PopupPositionProvider): where a popup goes, from the
// anchor's bounds, the window size, the layout direction and the popup's size (packed IntOffset / IntSize).
package androidx.compose.ui.window

interface PopupPositionProvider {
    fun calculatePosition(anchorBounds: Any?, windowSize: Long, layoutDirection: Any?, popupContentSize: Long): Long
}
