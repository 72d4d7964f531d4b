package app.ui.compose3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/** A run-time menu entry's leading icon (kind 29): a check on the entry that is the current value. */
class OptionIconLambda(private val kind: Int, private val option: Any?, private val state: a1.g1_2) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (state.value == option) Icon(Icons.Filled.Check, contentDescription = null)
    }
}
