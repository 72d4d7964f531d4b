package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * StateCallbacks kind 4's row (called there as ListItemContent(items, state, 10), a form that class does not have):
 * the item at the index as text; a tap puts the item into [selectedState].
 */
class StateListRow(val items: List<*>, val selectedState: MutableState<Any?>, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()]
        Text(item.toString(), modifier = Modifier.fillMaxWidth().clickable { selectedState.value = item }.padding(16.dp))
        return Unit
    }
}
