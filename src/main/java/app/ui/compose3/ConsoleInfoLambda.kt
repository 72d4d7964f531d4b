package app.ui.compose3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The console header's timestamp toggle icon, in [tint] while timestamps show, dimmed otherwise. */
class ConsoleInfoLambda(private val kind: Int, private val tint: Long, private val showTimestamps: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Icon(Icons.Filled.Schedule, null, Modifier, if (showTimestamps) tint else tint and 0x00FFFFFFL or 0x61000000L, composer, 0, 0)
    }
}
