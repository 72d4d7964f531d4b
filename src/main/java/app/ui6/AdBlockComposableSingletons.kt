package app.ui6

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/** The hosts list's fixed items (`AdBlockLazyListContent` mode 2): the hosts screen's spacer, popular-sources header, bottom spacer and import buttons. */
object AdBlockComposableSingletons {
    val afterFirstSection: (Any?, Composer, Int) -> Unit = { _, _, _ -> HostsScreenLambda.SpacerItem16(LazyItemScope) }
    val afterSecondSection: (Any?, Composer, Int) -> Unit = { _, _, _ -> HostsScreenLambda.PopularHostsSourcesItem(LazyItemScope) }
    val listFooter: (Any?, Composer, Int) -> Unit = { _, _, _ -> HostsScreenLambda.BottomSpacer80(LazyItemScope) }

    /** The import row's two buttons (`AppListItemsLambda` kind 5): the hosts screen's import-from-file and -URL cards. */
    val importFromFileButton: (Any?, Composer, Int) -> Unit = { _, _, _ -> HostsScreenLambda.ImportFromFileCard(ColumnScope) }
    val importFromUrlButton: (Any?, Composer, Int) -> Unit = { _, _, _ -> HostsScreenLambda.ImportFromUrlCard(ColumnScope) }
}
