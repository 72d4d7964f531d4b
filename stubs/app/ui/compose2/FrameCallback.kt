// Stand-in for Jetpack Compose ui's popup frame callback under an invented name: PopupLayout waits for each frame with
// this empty callback (the position is checked after the wait).
package app.ui.compose2

object FrameCallback {
    val instance: (Long) -> Unit = {}
}
