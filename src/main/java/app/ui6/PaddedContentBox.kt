/*
 * Wraps a content column in ContentContainer.container. The incoming padding value only shapes the
 * container's modifier. Every constructor value is forwarded unchanged to PaddedContentColumn,
 * which i1.d_2.d wraps under key 260221872 to form the container's content. Apart from this
 * forwarding, the only choice the class makes is whether to call P() or emit the container.
 */
package app.ui6

import android.content.Context
import components.ContentContainer
import kotlin.jvm.internal.Lambda

class PaddedContentBox(
    val scope: b0.u1_2,
    val columns: Int,
    val isCompact: Boolean,
    val accentColor: Long,
    val titleState: androidx.compose.runtime.MutableState<*>,
    val subtitleState: androidx.compose.runtime.MutableState<*>,
    val listState: a1.c1_2,
    val scrollState: androidx.compose.runtime.MutableState<*>,
    val filterState: androidx.compose.runtime.MutableState<*>,
    val callbacks: eg.c_2,
    val context: Context,
    val onSelectItem: androidx.compose.runtime.MutableState<*>,
    val onLongPress: androidx.compose.runtime.MutableState<*>,
    val onToggleFavorite: androidx.compose.runtime.MutableState<*>,
    val sortOrder: a1.e1_2,
    val onSort: androidx.compose.runtime.MutableState<*>,
    val filterOrder: a1.e1_2,
    val onFilter: androidx.compose.runtime.MutableState<*>,
    val groupOrder: a1.e1_2,
    val paddingStart: a1.d1_2,
    val paddingTop: a1.d1_2,
    val paddingEnd: a1.d1_2,
    val paddingBottom: a1.d1_2,
    val margin: a1.d1_2,
    val onRefresh: androidx.compose.runtime.MutableState<*>,
    val onRetry: androidx.compose.runtime.MutableState<*>,
    val tint: x0.d8_2,
    val onDismiss: a1.e1_2,
    val extraState: androidx.compose.runtime.MutableState<*>
) : Lambda<Unit>(3), Function3<g0.e1_2, a1.n_2, Int, Unit> {
    override fun invoke(padding: g0.e1_2, composer: a1.n_2, changed: Int) {
        // The result of f(padding) is folded in only when the 0xe bits of changed are zero: it
        // adds 4 when f returns true and 2 when it returns false. For example, changed = 16 with f
        // returning false gives dirty = 18, and 18 and 0x5b = 18, so C() then decides the branch.
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as a1.r).f(padding)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, padding)
            ContentContainer.container(
                modifier,
                i1.d_2.d(
                    260221872, true,
                    PaddedContentColumn(
                        scope, columns, isCompact, accentColor, titleState, subtitleState, listState,
                        scrollState, filterState, callbacks, context, onSelectItem, onLongPress,
                        onToggleFavorite, sortOrder, onSort, filterOrder, onFilter, groupOrder,
                        paddingStart, paddingTop, paddingEnd, paddingBottom, margin, onRefresh, onRetry,
                        tint, onDismiss, extraState
                    ),
                    composer
                ),
                composer, 48
            )
        }
    }
}
