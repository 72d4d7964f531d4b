package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

// The expandable action menu's pieces (ComposeScreenLambda2 kind 5): the main button's toggle and icon, and the
// menu's items.

/** Kind 29: flips the Boolean [state] (the menu opens or closes). */
@Suppress("UNUSED_PARAMETER")
class StateToggleLambda(private val state: a1.g1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}

/** Kind 28: the main button's icon, a close mark while [state] is open, else an add mark. */
@Suppress("UNUSED_PARAMETER")
class StateIconLambda(private val state: a1.g1_2, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Icon(if (state.value == true) Icons.Filled.Close else Icons.Filled.Add, contentDescription = null)
    }
}

/**
 * Kind 1: the menu's items, built by [content], which is handed the action that closes the menu (guess: the first
 * commit holds no body for it).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class MenuItemsLambda(private val content: Any?, private val state: a1.g1_2, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (content as ((Any?) -> Unit)?)?.invoke({ state.value = false })
    }
}
