package app.ui.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community2.AppStoreItem
import com.brimevo.core.i18n.Strings

/** The update form's linked app selector (a Surface's content): the picked app's name, or "select", and ▲/▼. */
class LinkedAppSelectorContent(private val linkedApp: MutableState<*>, private val expanded: MutableState<*>, private val kind: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        Row(Modifier.fillMaxWidth().padding(12.dp)) {
            Text((linkedApp.value as AppStoreItem?)?.name ?: Strings.select, Modifier.weight(1f))
            Text(if (expanded.value == true) "▲" else "▼")
        }
    }
}

/** A text field's change that also drops the picked template ([kind] 20 the title, 21 the changelog): edited text is no longer the template's. */
class PairedStateSetter(private val state: MutableState<*>, private val selection: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value as String
        (selection as MutableState<Any?>).value = null
    }
}
