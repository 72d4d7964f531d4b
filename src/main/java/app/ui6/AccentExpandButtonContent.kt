package app.ui6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/**
 * The dependencies list's expand button label, in the accent colour: "collapse" while [expanded], else how many
 * entries the collapsed list (its first 5) leaves out.
 */
class AccentExpandButtonContent(
    private val expanded: Boolean,
    private val entries: Map<*, *>,
    private val accentColor: Long,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val label = if (expanded) Strings.collapse else "${Strings.more} (${entries.size - 5})"
        x0.y9.b(label, null, accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
    }
}
