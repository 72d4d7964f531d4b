package je

import androidx.compose.runtime.MutableIntState

/** Click of an option row: kind 10 makes [index] the selected one in the int state. */
class id_2(private val index: Int, private val state: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (state as MutableIntState).intValue = index
        }
    }
}
