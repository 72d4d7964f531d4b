package app.community.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** Holder of the forward and back arrow icons the publish form draws. */
object ArrowIconProvider {
    val arrowIcon: ImageVector = ImageVector("AutoMirrored.ArrowForward")
    val arrowBackIcon: ImageVector = ImageVector("AutoMirrored.ArrowBack")
}
