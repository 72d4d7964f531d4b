package app.media

import androidx.compose.ui.graphics.vector.ImageVector

/** Status icons the compiled rows draw. */
object Icon {
    /** A finished step: the filled check circle. */
    @JvmStatic fun completed(): ImageVector = ImageVector("CheckCircle")
}
