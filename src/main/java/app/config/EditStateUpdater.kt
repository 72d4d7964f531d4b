/*
 * Applies one string to whatever target the kind selects. EditState kinds return a data-class copy
 * with one or two fields replaced. r2.j kinds call static functions on r2.s_2 or r2.q_2 in a fixed
 * order and return Unit. Kind 7 turns the string into a cleaned list and passes it to a row
 * builder.
 */
package app.config

import app.community3.EditState
import app.ui.screen.ListItemContent
import com.brimevo.data.model.StatusBarColorMode
import kotlin.jvm.internal.Lambda

/**
 * Callback chosen by kind that applies value. Node branches return Unit. EditState branches return
 * a new copy and leave the input unchanged.
 */
class EditStateUpdater(val value: String, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The argument's runtime type must match what the kind casts to; a mismatch throws
     * ClassCastException before any call is made.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0, 2 and 10 run the same two steps: f with the value, then i with the constant
            // 5.
            0 -> {
                val node = (p1 as r2.j)
                r2.s_2.f(node, value)
                r2.s_2.i(node, 5)
                return Unit
            }
            // Kinds 1, 9, 12, 13, 14 and 17 make only the single f call with the value.
            1 -> {
                r2.s_2.f(p1 as r2.j, value)
                return Unit
            }
            2 -> {
                val node = (p1 as r2.j)
                r2.s_2.f(node, value)
                r2.s_2.i(node, 5)
                return Unit
            }
            3 -> {
                // Kinds 3 and 18 build identical copies, with value as the name.
                val state = (p1 as EditState)
                return state.copy(name = value)
            }
            4 -> {
                val state = (p1 as EditState)
                // Puts value in the extension text.
                return state.copy(extensionText = value)
            }
            5 -> {
                val state = (p1 as EditState)
                // Kinds 5 and 21 build identical copies, with value as the URL.
                return state.copy(url = value)
            }
            6 -> {
                val state = (p1 as EditState)
                // Kinds 6 and 19 build identical copies, with value as the saved icon path (the picked icon cleared).
                return state.copy(iconUri = null, savedIconPath = value)
            }
            7 -> {
                val row = (p1 as h0.g_2)
                // Comma-separated entries, trimmed, blank ones dropped
                val tlds = value.split(",")
                val list = ArrayList<String>(tlds.size)
                val it = tlds.iterator()
                while (it.hasNext()) {
                    list.add(it.next().trim())
                }
                // Example: " a, ,b " splits into " a", " " and "b ", which trim to "a", "" and
                // "b"; only "a" and "b" are kept, so filtered.size is 2.
                val filtered = ArrayList<String>()
                val it2 = list.iterator()
                while (it2.hasNext()) {
                    val item = it2.next()
                    if (!item.isBlank()) {
                        filtered.add(item)
                    }
                }
                // The filtered size is passed as the count, and the same filtered list goes to
                // both i2.w0_2 and ListItemContent.
                row.o(filtered.size, null, i2.w0_2(22, filtered), i1.c_2(ListItemContent(filtered, 3), true, -632812321))
                return Unit
            }
            // Kind 8 passes the node and the value to a on r2.q_2.d; kind 11 makes the same call
            // and then calls l with 0f.
            8 -> {
                val dataStore = (p1 as r2.j)
                val properties = r2.s_2.a
                val property = r2.q_2.d
                val delegatedProperty = properties[2]
                property.a(dataStore, value)
                return Unit
            }
            9 -> {
                r2.s_2.f(p1 as r2.j, value)
                return Unit
            }
            10 -> {
                val node = (p1 as r2.j)
                r2.s_2.f(node, value)
                r2.s_2.i(node, 5)
                return Unit
            }
            11 -> {
                val node = (p1 as r2.j)
                val properties = r2.s_2.a
                val property = r2.q_2.d
                val delegatedProperty = properties[2]
                property.a(node, value)
                r2.s_2.l(node, 0f)
                return Unit
            }
            12, 13, 14, 17 -> {
                r2.s_2.f(p1 as r2.j, value)
                return Unit
            }
            // Kind 15 calls k before f, and kind 16 calls i with 3 before f, so in both the value
            // is applied last.
            15 -> {
                val node = (p1 as r2.j)
                r2.s_2.k(node)
                r2.s_2.f(node, value)
                return Unit
            }
            16 -> {
                val node = (p1 as r2.j)
                r2.s_2.i(node, 3)
                r2.s_2.f(node, value)
                return Unit
            }
            18 -> {
                val state = (p1 as EditState)
                return state.copy(name = value)
            }
            19 -> {
                val state = (p1 as EditState)
                return state.copy(iconUri = null, savedIconPath = value)
            }
            // Nested copy: only statusBarColorMode and statusBarColor change inside webViewConfig,
            // and the outer copy swaps in that new config.
            20 -> {
                val state = (p1 as EditState)
                val settings = state.webViewConfig
                val newStatusBarSettings = settings.copy(statusBarColorMode = StatusBarColorMode.CUSTOM, statusBarColor = value)
                return state.copy(webViewConfig = newStatusBarSettings)
            }
            21 -> {
                val state = (p1 as EditState)
                return state.copy(url = value)
            }
            else -> {
                val node = (p1 as r2.j)
                val properties = r2.s_2.a
                node.h(r2.q_2.D, value)
                return Unit
            }
        }
    }
}
