package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screen2.ComposeUiLambda
import com.brimevo.core.i18n.Strings
import shields.ShieldIconState
import shields.ShieldsSettings
import shields.ShieldsStats
import stats.StatColumn

/**
 * The shields card's slots (EnhancedCardContentLambda's shields card, which names them as the merged item content
 * kinds 25 and 26): 25 the shield icon, tinted while the config is on (ComposeUiLambda 25's icon); 26 the stats
 * box, one count a column.
 */
class ShieldCardContent(private val item: Any?, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        when (kind) {
            25 -> ComposeUiLambda(ShieldIconState((item as ShieldsSettings).enabled), 25).invoke(composer, changed)
            else -> {
                val s = item as ShieldsStats
                Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                    StatColumn(Strings.shieldsStatAds, s.adsBlocked)
                    StatColumn(Strings.shieldsStatTrackers, s.trackersBlocked)
                    StatColumn("Cookie", s.cookiesBlocked)
                    StatColumn(Strings.shieldsStatScripts, s.scriptsBlocked)
                    StatColumn(Strings.shieldsStatPopups, s.popupsBlocked)
                }
            }
        }
    }
}
