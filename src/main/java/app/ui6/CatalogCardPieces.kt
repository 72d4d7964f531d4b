package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.community2.AppStoreItem
import com.brimevo.core.i18n.Strings

/*
 * The module store card's pieces (EnhancedCardContent): the card shows an AppStoreItem, which its code reads under
 * the store's field names.
 */

/** The module an entry of the store stands for: the store item itself. */
typealias UserlandModule = AppStoreItem

/** The store card's featured flag, author and version (AppStoreItem's `isFeatured`, `authorName`, `versionName`). */
val AppStoreItem.featured: Boolean get() = isFeatured
val AppStoreItem.author: String get() = authorName
val AppStoreItem.version: String get() = versionName

/** The card's button: sets [state] to [value] (the module the button was pressed for; guess: opens it). */
class ValueSetterAction<T>(private val state: MutableState<T?>, private val value: T) : () -> Unit {
    override fun invoke() {
        state.value = value
    }
}

/** A store card's slots over its module: kind 0 the icon box (an extension icon), 1 the downloads chip. */
class ModuleInfoSlot(private val module: AppStoreItem, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> Icon(Icons.Filled.Extension, contentDescription = module.name)
            else -> Text("\u2193 ${module.downloads}")
        }
    }
}

/** The store card's fixed slots: the featured badge, the loading badge and the button's label. */
object CatalogCardSlots {
    @JvmField val featuredBadge = i1.c_2({ _: Composer, _: Int -> Text(Strings.moduleStoreFeatured) }, false, 0)
    @JvmField val loadingBadge = i1.c_2({ _: Composer, _: Int -> CircularProgressIndicator() }, false, 0)
    @JvmField val buttonLabel = i1.c_2({ _: Composer, _: Int -> Text(Strings.install) }, false, 0)
}
