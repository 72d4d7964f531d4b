package app.ui6

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * The module publish form's fixed list items (`LazyListContent3`): its title and the section breaks. Guess: the first
 * commit names no text for the breaks, so they are dividers; the contributions' header shows the points label.
 */
object SectionSingletons {
    @JvmField val titleItem: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.storePublishModule, style = MaterialTheme.typography.titleLarge) }
    @JvmField val subtitleItem: (Any?, Composer, Int) -> Unit = { _, _, _ -> Spacer(Modifier.height(8.dp)) }
    @JvmField val firstSectionHeader: (Any?, Composer, Int) -> Unit = { _, _, _ -> HorizontalDivider() }
    @JvmField val secondSectionHeader: (Any?, Composer, Int) -> Unit = { _, _, _ -> HorizontalDivider() }
    @JvmField val thirdSectionHeader: (Any?, Composer, Int) -> Unit = { _, _, _ -> HorizontalDivider() }
    /** Shown while no module is picked. */
    @JvmField val missingModuleHeader: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.storePickModule) }
    @JvmField val statusHeader: (Any?, Composer, Int) -> Unit = { _, _, _ -> HorizontalDivider() }
    @JvmField val contribHeader: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.teamContributionPoints) }
    @JvmField val footerItem: (Any?, Composer, Int) -> Unit = { _, _, _ -> Spacer(Modifier.height(24.dp)) }
}
