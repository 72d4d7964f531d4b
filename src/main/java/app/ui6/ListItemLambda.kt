/*
 * Serves as a one-argument helper over a captured list, with mode choosing the job. Most modes
 * read the element at the given index and return its id. Two modes copy an EditState with the list
 * put in. One tests a file name against suffixes, and one emits lazy-list items that reuse this
 * class for their content type.
 */
package app.ui6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.data.model.GalleryItem
import app.ui.screen.ListItemContent
import app.community2.ListElement
import app.community2.ListEntry
import app.community2.ListRecord
import app.community2.ListRow
import app.community3.EditState
import activation.ActivationCode
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * items holds a different element type for each mode. A mode that does not match its list fails
 * with ClassCastException. An index out of range throws IndexOutOfBoundsException.
 */
class ListItemLambda(
    private val items: List<Any?>,
    private val mode: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val extensionModule = items[p1 as Int] as ExtensionModule
                return extensionModule.id
            }
            2 -> {
                return (items[p1 as Int] as ListEntry).id
            }
            5 -> {
                return (items[p1 as Int] as ListRecord).id
            }
            8, 12 -> {
                return (items[p1 as Int] as ListElement).id
            }
            10 -> {
                return (items[p1 as Int] as ListRow).id
            }
            15 -> {
                val extensionModule = items[p1 as Int] as ExtensionModule
                return extensionModule.id
            }
            21 -> {
                // Returns a new EditState and leaves the given one unchanged. Mode 22 does the
                // same for the activation code list.
                return (p1 as EditState).copy(adBlockRules = items as List<String>)
            }
            22 -> {
                return (p1 as EditState).copy(activationCodeList = items as List<ActivationCode>)
            }
            24 -> {
                val lazyListScope = p1 as LazyListScope
                // Passes items.size, no key, a content type from mode 23 and content from
                // ListItemContent mode 6. Mode 23 falls through to the end, so every content type
                // is null.
                lazyListScope.items(
                    items.size,
                    null,
                    ListItemLambda(items, 23),
                    composableLambdaInstance(-632812321, true, ListItemContent(items, 6)),
                )
                return Unit
            }
            25 -> {
                return (items[p1 as Int] as GalleryItem).id
            }
            // Accepts a file whose name ends with any of the suffixes
            27 -> {
                val file = p1 as File
                val suffixes = items
                // With no suffixes nothing can match, and the result is false.
                if (!suffixes.isEmpty()) {
                    for (suffix in suffixes) {
                        // The match is case-sensitive because ignoreCase is false. For example,
                        // "photo.JPG" does not match ".jpg".
                        if (file.name.endsWith(suffix as String, false)) {
                            return true
                        }
                    }
                }
                return false
            }
        }
        // Every other mode, including 23, still indexes the list, so a bad index throws before
        // null is returned.
        items.get((p1 as Int))
        return null
    }
}
