/*
 * Adds a block of rows to the h0.g_2 scope by calling o with the item count, an optional key
 * selector, a second selector and the wrapped row content. Variant decides which selectors and
 * which row builder are used; variants 0 and 1 build ModuleCardContent with their own variant
 * number.
 */
package app.ui.screen2

import app.ui.compose3.ExtensionScreenLambda
import kotlin.jvm.internal.Lambda
import app.community.ui4.ItemKeyProvider
import app.ui6.ListItemSelector

/**
 * The same items list goes to the selectors and to the row content, so the count given to o
 * matches the indices the rows read.
 */
class ModuleListBuilder(
    @JvmField val variant: Int,
    @JvmField val items: List<Any?>,

    @JvmField val onItemClick: (Any?) -> Unit,

    ) : Lambda<Unit>(1), Function1<h0.g_2, Unit> {

    override fun invoke(scope: h0.g_2): Unit {
        when (variant) {
            0 -> {
                val list = items
                val size = list.size
                val contentType = ItemKeyProvider(list, 2)
                val itemContent = ModuleCardContent(0, list, onItemClick)
                // i1.c_2 wraps each row builder with true and a fixed number. Variant 1 and the
                // fallback share -632812321, while variant 0 uses its own.
                scope.o(size, null, contentType, i1.c_2(itemContent, true, -1091073711))
                return Unit
            }

            1 -> {
                val list = items
                val size = list.size
                val contentType = ListItemSelector(list, 6)
                val itemContent = ModuleCardContent(1, list, onItemClick)
                scope.o(size, null, contentType, i1.c_2(itemContent, true, -632812321))
                return Unit
            }

            else -> {
                // Only this variant supplies a key selector; the other two pass null. Its rows
                // are user rows (ExtensionScreenLambda 17), not ModuleCardContent.
                val list = items
                val size = list.size
                val key = ListItemSelector(list, 26)
                val contentType = ListItemSelector(list, 27)

                val itemContent = ExtensionScreenLambda(list, list, onItemClick, 17)

                scope.o(size, key, contentType, i1.c_2(itemContent, true, -632812321))
                return Unit
            }

        }

    }

}
