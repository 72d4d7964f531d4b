/*
 * Works as a one-argument callback that writes what it receives into a shared MutableState; the
 * variant decides the expected argument type and any change made to it. Each branch casts its
 * argument first, so an argument of the wrong type throws ClassCastException before the state is
 * written. Variant 4 only reads the state and uses it to add list items. Any variant outside 0 to
 * 28 stores the argument only if it is a Uri and otherwise ignores it.
 */
package app.ui6

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.community2.AppStoreItem

/** Stores its argument, or a value derived from it, in [state]; variant 4 instead fills a LazyRow
 *  with the screenshots of the item held in [state]. */
class ValueSetter(
    private val state: MutableState<Any?>,
    private val variant: Int,
) : Function1<Any?, Unit> {
    /**
     * Writing state.value notifies Compose readers of that state, which lets the callback trigger
     * recomposition.
     */
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> { val s = p1 as Boolean; state.value = s }
            1 -> { val s1 = p1 as String; state.value = s1 }
            2 -> { val s1 = p1 as String; state.value = s1 }
            3 -> { val s2 = p1 as String; state.value = s2 }
            4 -> {
                val scope = p1 as LazyListScope
                // The state must already hold an AppStoreItem, or this cast throws. Each
                // screenshot becomes one lazy item.
                val s = state.value as AppStoreItem
                scope.items(s.screenshots) { screenshot -> ScreenshotThumbnail(screenshot) }
            }

            // The Float is only type-checked, and any Float value resets the state to false.
            5 -> { p1 as Float; state.value = false }
            6 -> { val s2 = p1 as String; state.value = s2 }
            // Here too, any String resets the state to false instead of being stored.
            7 -> { p1 as String; state.value = false }
            8 -> { val s = p1 as Boolean; state.value = s }
            9 -> { val s2 = p1 as String; state.value = s2 }
            10 -> { val s2 = p1 as String; state.value = s2 }
            11 -> { val s2 = p1 as String; state.value = s2 }
            12 -> { val s2 = p1 as String; state.value = s2 }
            13 -> { val s = p1 as Boolean; state.value = s }
            14 -> { val s = p1 as Boolean; state.value = s }
            15 -> { val s2 = p1 as String; state.value = s2 }
            16 -> { val s2 = p1 as String; state.value = s2 }
            17 -> { val s2 = p1 as String; state.value = s2 }
            18 -> { val s2 = p1 as String; state.value = s2 }
            19 -> { val s = p1 as Boolean; state.value = s }
            20 -> { val s = p1 as Boolean; state.value = s }
            21 -> { val s2 = p1 as String; state.value = s2 }
            22 -> { val s = p1 as Boolean; state.value = s }
            23 -> { val f2 = p1 as String; state.value = f2 }
            24 -> { val t2 = p1 as String; state.value = t2 }
            // Keeps only the digits of the input.
            25 -> { val n = (p1 as String).filter { it.isDigit() }; state.value = n }
            26 -> { val e = p1 as String; state.value = e }
            27 -> { val p = p1 as String; state.value = p }
            28 -> { val e = p1 as String; state.value = e }
            else -> { val it = (p1 as? Uri); if (it != null) { state.value = it } }
        }
    }
}
