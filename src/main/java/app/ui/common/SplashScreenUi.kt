package app.ui.common

import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the splash and media screens, as their callers name them. */
object SplashScreenUi {
    /** The video camera icon (a video app's card). */
    @JvmStatic
    fun getVideocamIcon(): ImageVector = ImageVector("Videocam")
}
