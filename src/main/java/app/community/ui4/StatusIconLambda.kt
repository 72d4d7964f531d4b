/*
 * Composable lambda that stores the enabled flag, a Long color, a level and a modifier, and passes
 * them in that order to ChatRenderer.StatusIcon on each invocation.
 */
package app.community.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.community.render.ChatRenderer
import kotlin.jvm.internal.Lambda

class StatusIconLambda(val enabled: Boolean, val color: Long, val level: Int, val modifier: Modifier, val flags: Int) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ChatRenderer.StatusIcon(
            enabled,
            color,
            level,
            modifier
        )
    }
}
