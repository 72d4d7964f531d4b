package screens

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** One entry of a list (compiled item content: scope, index, composer, changed): its text; a tap puts it in [state]. */
class ListEntryContent(
    private val entries: List<*>,
    private val state: MutableState<Any?>,
    private val variant: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val entry = entries[(index as Number).toInt()].toString()
        Text(entry, modifier = Modifier.clickable { state.value = entry })
        return Unit
    }
}
