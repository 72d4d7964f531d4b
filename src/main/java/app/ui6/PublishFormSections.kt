package app.ui6

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * The module publish form's fixed list items (`LazyListContent3`): its title, then the first commit's section headings
 * ([StoreSectionContent2]: choose the module, basic information, description and tags, screenshots, the share code typed
 * by hand while no module is chosen, the team, the contributors' roles) in the places the list gives them.
 */
object SectionSingletons {
    @JvmField val titleItem: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.storePublishModule, style = MaterialTheme.typography.titleLarge) }
    @JvmField val subtitleItem: (Any?, Composer, Int) -> Unit = { scope, _, _ -> StoreSectionContent2.selectModuleTitleItem(scope!!) }
    @JvmField val firstSectionHeader: (Any?, Composer, Int) -> Unit = { scope, _, _ -> StoreSectionContent2.basicInfoTitleItem(scope!!) }
    @JvmField val secondSectionHeader: (Any?, Composer, Int) -> Unit = { scope, _, _ -> StoreSectionContent2.descriptionTagsTitleItem(scope!!) }
    @JvmField val thirdSectionHeader: (Any?, Composer, Int) -> Unit = { scope, _, _ -> StoreSectionContent2.screenshotTitleItem(scope!!) }
    /** Shown while no module is chosen: the share code is typed by hand. */
    @JvmField val missingModuleHeader: (Any?, Composer, Int) -> Unit = { scope, _, _ -> StoreSectionContent2.manualShareCodeTitleItem(scope!!) }
    @JvmField val statusHeader: (Any?, Composer, Int) -> Unit = { scope, _, _ -> StoreSectionContent2.teamAssociateTitleItem(scope!!) }
    @JvmField val contribHeader: (Any?, Composer, Int) -> Unit = { scope, _, _ -> StoreSectionContent2.contributorRoleTitleItem(scope!!) }
    @JvmField val footerItem: (Any?, Composer, Int) -> Unit = { _, _, _ -> Spacer(Modifier.height(24.dp)) }
}
