package app.ui.screen

import androidx.compose.runtime.MutableState

/** An entry list's pick (`ExposedMenuContent` kind 0, [kind] 1): the picked entry becomes [selected]'s value. */
class FlagSetter(
    private val selected: MutableState<*>,
    @Suppress("unused") private val entries: MutableState<*>,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(entry: Any?) {
        (selected as MutableState<Any?>).value = entry
    }
}
