/*
 * Serves a lazy layout from ItemsSource: the count and the items come from itemsSource, and keys
 * come from keyProvider with itemsSource as the fallback. The method e composes one item by
 * handing its key, index and state.pinnedItems to w_2.b. Equality and hash depend only on
 * itemsSource.
 */
package tabgrid

import app.ui.actions.u1_2
import androidx.appcompat.widget.b0_2
import androidx.compose.foundation.lazy.layout.o0_2
import androidx.compose.runtime.Composer

/** Lazy layout item provider: resolves keys, item count and content types, and composes each item. */
class LazyItemProvider(
    val state: LazyListState,
    val itemsSource: ItemsSource,
    val tabProvider: LazyItemScope,
    val keyProvider: b0_2,
) : o0_2 {

    override fun a(key: Any?): Int = keyProvider.a(key)

    /**
     * A null from keyProvider.l falls back to itemsSource.getKey.
     */
    override fun b(index: Int): Any? = keyProvider.l(index) ?: itemsSource.getKey(index)

    override fun c(): Int = itemsSource.getItemsList().size

    override fun d(index: Int): Any? = itemsSource.getItem(index)

    override fun e(index: Int, key: Any?, composer: Composer, changed: Int) {
        val composerImpl = composer as a1.r
        composerImpl.X(-462424778)
        // Index adds 4 or 2, key adds 32 or 16 and this provider adds 256 or 128, all ORed with
        // changed; the skip branch needs the bits under 0x93 to equal 146, as with changed 0 and
        // the lower choice for each input: 2|16|128 = 146.
        val dirty = (if (composerImpl.d(index)) 4 else 2) or changed or (if (composerImpl.h(key)) 32 else 16) or
            (if (composerImpl.f(this)) 256 else 128)
        if ((dirty and 0x93) == 146 && composerImpl.C()) {
            composerImpl.P()
        } else {
            androidx.compose.foundation.lazy.layout.w_2.b(
                key,
                index,
                state.pinnedItems,
                i1.d_2.d(-824725566, true, e.j(this, index, 1), composerImpl),
                composerImpl,
                dirty shr 3 and 0xe or 0xc00 or (dirty shl 3 and 0x70),
            )
        }
        // When a scope exists, its d receives a u1_2 holding the index, changed, this provider and
        // the key.
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = u1_2(index, changed, 5, this, key)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true else if (other !is LazyItemProvider) return false

        return itemsSource == other.itemsSource
    }

    override fun hashCode(): Int {
        return itemsSource.hashCode()
    }

}
