package app.ui.screen

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer

/** A conversation row's avatar (`app.ui.compose3.ScreenContentLambda6` 6, kind 10): a chat icon, in the primary colour when [selected]. */
@Suppress("unused")
class FlagContentLambda(private val selected: Boolean, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Icon(ImageVector("Chat"), contentDescription = null, tint = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
