package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * The filter row of a list (`ScreenContentLambda9` variant 3; scope, composer, changed): a search field over
 * [query], and the entries of [sources] as choices, the picked one kept in [picked] (guess from its name and what it
 * is given; [owner] is the screen's and unused here).
 */
class FilterItemContent(
    private val owner: State<*>,
    private val sources: List<*>,
    private val query: MutableState<*>,
    private val picked: MutableState<*>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            OutlinedTextField(
                value = query.value?.toString() ?: "",
                onValueChange = { (query as MutableState<Any?>).value = it },
                placeholder = { Text(Strings.search) },
                modifier = Modifier.fillMaxWidth(),
            )
            Row(Modifier.padding(top = 8.dp)) {
                sources.forEach { source ->
                    Text(
                        source.toString(),
                        color = if (picked.value == source) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                        modifier = Modifier.padding(end = 12.dp).clickable { (picked as MutableState<Any?>).value = source },
                    )
                }
            }
        }
    }
}
