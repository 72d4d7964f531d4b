package app.ui.common

import androidx.compose.ui.graphics.vector.ImageVector

/** The more (overflow) icon of ComposeScreenLambda's open/closed toggle. */
object MediaIcons {
    @JvmStatic fun more(): ImageVector = ImageVector("MoreVert")
}
