package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Shared content of the store blocks (`StoreComposables`). */
object ComposableSingletons {
    // The store app detail list's fixed rows (`WordPressHomeContent`), the first commit's StoreSectionContent2 items in
    // their order: W the description heading, X the developer info heading, Y and Z the dividers before and after the
    // action row, a0 the no-reviews item, b0 the list's bottom space.
    @JvmField val W = i1.c_2({ s: LazyItemScope, _: Composer, _: Int -> StoreSectionContent2.storeDescription(s) }, false, 3)
    @JvmField val X = i1.c_2({ s: LazyItemScope, _: Composer, _: Int -> StoreSectionContent2.developerInfo(s) }, false, 3)
    @JvmField val Y = i1.c_2({ s: LazyItemScope, _: Composer, _: Int -> StoreSectionContent2.divider(s) }, false, 3)
    @JvmField val Z = i1.c_2({ s: LazyItemScope, _: Composer, _: Int -> StoreSectionContent2.spacerDivider(s) }, false, 3)
    @JvmField val a0 = i1.c_2({ s: LazyItemScope, _: Composer, _: Int -> StoreSectionContent2.reviewEmpty(s) }, false, 3)
    @JvmField val b0 = i1.c_2({ s: LazyItemScope, _: Composer, _: Int -> StoreSectionContent2.spacer32Content(s) }, false, 3)

    /** The inside of the store's 48 dp tile: its art is not in the first commit, so a plain placeholder shape. */
    @JvmField
    val cardContent = i1.c_2({ _: Composer, _: Int -> Box(Modifier.size(24.dp)) }, false, 3)

    /** An empty list's item (`AdBlockLazyListContent` mode 0): the empty-text note. */
    @JvmField
    val emptyListItem = i1.c_2({ _: Composer, _: Int -> androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.emptyText) }, false, 6)

    /** A menu's default content: in no file, so empty (guess). */
    @JvmField
    val defaultContent = i1.c_2({ _: Composer, _: Int -> }, false, 4)

    /** The menu column's content under its divider: in no file, so empty (guess). */
    @JvmField
    val columnContent = i1.c_2({ _: Composer, _: Int -> }, false, 5)

    /** ScaffoldContentLambda2's first button (drops the entry's notification): its label. */
    @JvmField
    val firstButtonContent = i1.c_2({ _: Composer, _: Int -> androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.cancel) }, false, 3)

    /** ScaffoldContentLambda2's second button (opens the entry): its label. */
    @JvmField
    val secondButtonContent = i1.c_2({ _: Composer, _: Int -> androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.details) }, false, 3)

    /** The grid cards' remove buttons (`LazyItemsLambda` 3, 4 and the rest): a close icon each. */
    @JvmField
    val overlayButtonContent = i1.c_2({ _: Composer, _: Int -> androidx.compose.material3.Icon(androidx.compose.ui.graphics.vector.ImageVector("Close"), contentDescription = com.brimevo.core.i18n.Strings.delete) }, false, 3)

    @JvmField
    val secondOverlayButtonContent = overlayButtonContent

    @JvmField
    val thirdOverlayButtonContent = overlayButtonContent

    /** ActivationScreenLambda's code input: its placeholder. */
    @JvmField
    val codeInputPlaceholder = i1.c_2({ _: Composer, _: Int -> androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.inputActivationCode) }, false, 6)

    /** ActivationScreenLambda's add-code button: its label. */
    @JvmField
    val addCodeButtonContent = i1.c_2({ _: Composer, _: Int -> androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.add) }, false, 7)

    /** ActivationScreenLambda's clear-codes button: its label. */
    @JvmField
    val clearCodesButtonContent = i1.c_2({ _: Composer, _: Int -> androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.clearAll) }, false, 8)

    /** A conversation row's menu button (`app.ui.compose3.ScreenContentLambda6` 9, opening its menu): the more icon. */
    @JvmField
    val itemButtonContent: (Composer, Int) -> Unit = { _, _ ->
        androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.MoreVert, contentDescription = null)
    }
}
