/*
 * Click handler that flips one tag in a shared selection state.
 */
package app.ui.compose3

import com.brimevo.data.model.BgmTag

class BgmTagToggleAction(
    private val tag: BgmTag,
    private val selection: androidx.compose.runtime.MutableState<Any?>,
    private val mode: Int
) : () -> Unit {

    // Mode 0 toggles a single selected tag; any other mode toggles the tag's membership in a set.
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val current = selection.value
                // Clicking the chosen tag clears it: with A selected, tag A gives null and tag B
                // gives B.
                selection.value = if (current == tag) null else tag
            }

            else -> {
                // The state must hold a Set<BgmTag> here, because the unchecked cast throws on
                // null or on any other value.
                val current = selection.value as Set<BgmTag>
                selection.value = if (current.contains(tag)) {
                    (selection.value as Set<BgmTag>) - tag
                } else {
                    (selection.value as Set<BgmTag>) + tag
                }
            }
        }
    }
}
