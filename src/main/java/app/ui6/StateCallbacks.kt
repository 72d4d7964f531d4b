/*
 * Most kinds write their argument into primaryState and set secondaryState. The exceptions are
 * kinds 3 and 4, which give a list-backed item count and content to a scope, and every kind above
 * 6, which runs a script in the WebView held by primaryState.
 */
package app.ui6

import android.webkit.WebView
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.data.model.AppCategory
import kotlin.jvm.internal.Lambda

/**
 * Single-argument callbacks writing into two states; [kind] selects the callback.
 */
class StateCallbacks(
    val primaryState: androidx.compose.runtime.MutableState<Any?>,
    val secondaryState: androidx.compose.runtime.MutableState<Any?>,
    val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // Kinds 0 and 2 store a String and reset secondaryState to false. Kind 1 instead
            // stores an AppCategory and sets it to true.
            0 -> {
                val dir = p1 as String
                primaryState.value = dir
                secondaryState.value = false
            }
            1 -> {
                val category = p1 as AppCategory
                primaryState.value = category
                secondaryState.value = true
            }
            2 -> {
                val text = p1 as String
                primaryState.value = text
                secondaryState.value = false
            }
            3 -> {
                val scope = p1 as h0.g_2
                // Every ModuleCategory value becomes one item, and both states are handed to each
                // item's content.
                val categories = ModuleCategory.values().toList()
                val count = categories.size
                val contentType = ListItemContentType(categories, 5)
                val itemContent = app.ui.compose3.ListItemStateContent(categories, primaryState, secondaryState, 2)
                scope.o(count, null, contentType, i1.c_2(itemContent, true, -632812321))
            }
            4 -> {
                val scope = p1 as h0.g_2
                val listState: a1.x2_2 = primaryState
                val items = listState.value as List<*>
                val count = items.size
                val contentType = ListItemContentType(items, 25)
                val itemContent = StateListRow(items, secondaryState, 10)
                scope.o(count, null, contentType, i1.c_2(itemContent, true, -632812321))
                // The list is read from the state a second time. Only an empty list also passes
                // ListSingletons.emptyContent to f_2.q.
                if ((listState.value as List<*>).isEmpty()) {
                    com.android.billingclient.api.f_2.q(scope, null, app.community.ui4.ListSingletons.emptyContent, 3)
                }
            }
            5 -> {
                val text = p1 as String
                primaryState.value = text
                secondaryState.value = null
            }
            6 -> {
                val coordinates = p1 as i2.r
                val parent = coordinates.g()
                // When there is no parent, 0L is passed to f3.h_2 in place of the parent size.
                val parentSize = if (parent != null) g7.a_2.s0(parent.r()) else 0L
                primaryState.value = f3.h_2(parentSize)
                val position = i2.a1_2.d(coordinates).c()
                secondaryState.value = s1.d_2(position)
            }
            else -> {
                val script = p1 as String
                // The script runs only when primaryState holds a WebView. If it holds null, the
                // call is skipped and secondaryState is left unchanged.
                val webView = primaryState.value as WebView?
                webView?.evaluateJavascript(script, app.ui.screen.StateValueCallback(secondaryState, 1))
            }
        }
    }
}
