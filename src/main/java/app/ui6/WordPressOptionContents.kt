package app.ui6

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.i18n.Strings

// Contents of the WordPress settings cards (`SettingsPanelLambda`): the language chips, a permalink option, the theme
// summary and the empty theme list.

/** Kind 3: one chip per (code, label) pair of [items]; the [selected] code's chip is on, a tap hands its code to [onSelect]. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class OptionChipsContent(
    private val items: List<*>,
    private val selected: String?,
    private val onSelect: (String) -> Unit,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        for ((code, label) in items as List<Pair<String, String>>) {
            FilterChip(selected = code == selected, onClick = { onSelect(code) }, label = { Text(label) })
        }
    }
}

/** A permalink option: a radio (on when [selected]; a tap hands [value] to [onSelect]), its icon and [label]. */
@Suppress("UNUSED_PARAMETER")
class PermalinkOptionContent(
    private val selected: Boolean,
    private val onSelect: (String) -> Unit,
    private val value: String,
    private val accentColor: Long,
    private val icon: ImageVector,
    private val label: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Row {
            RadioButton(selected = selected, onClick = { onSelect(value) })
            Icon(icon, contentDescription = null)
            Text(label)
        }
    }
}

/** The theme card's count badge: the first commit's [ItemCountLabel] (kind 3: how many themes, in the card colour). */
typealias ThemeSummaryContent = ItemCountLabel

/** The theme card's fixed contents. */
object PanelSingletons {
    /** Shown instead of the theme list while no theme is installed. */
    @JvmField
    val noThemesContent = i1.c_2({ Text(Strings.wpNoThemes) }, false, 0)
}
