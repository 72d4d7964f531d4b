package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.task2.NavigationTarget
import com.brimevo.core.i18n.Strings

/** A text section's field change (`CloneSettingsScreen`): [kind] 0 is its switch (a Boolean), the others its texts. */
class FieldStateSetter(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = if (kind == 0) value as Boolean else value as String
    }
}

/** The clone settings' page card (a Card's ColumnScope content): which page of how many is shown. */
class PageCardContent(private val pageIndex: MutableIntState, private val pageCount: MutableState<Int>, private val kind: Int) :
    Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Text("${Strings.pagePanel} ${pageIndex.intValue + 1} / ${pageCount.value}", Modifier.padding(16.dp))
    }
}

/** The clone settings' entry card (a Card's ColumnScope content): "App cloning", a tap runs [onNavigate]. */
class NavigationCardContent(private val onNavigate: NavigationTarget, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Row(Modifier.fillMaxWidth().clickable { onNavigate() }.padding(16.dp)) {
            Column {
                Text(Strings.cloneInstallFeature, style = MaterialTheme.typography.titleMedium)
                Text(Strings.cloneInstall, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
