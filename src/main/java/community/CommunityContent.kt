package community

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.brimevo.core.i18n.Strings

/**
 * The community's search row (`compose3.ScreenContent` variant 3; its callbacks as `CommunityContentLambda` names
 * them: search and filter take the query): the query field (each edit to [onItemChange]), search and filter with
 * the query, refresh and close; the buttons are off unless [enabled].
 */
@Composable
fun CommunityContent(onSearch: qe.n_2, onFilter: qe.n_2, onItemChange: (Any?) -> Unit, onRefresh: () -> Unit, onClose: () -> Unit, enabled: Boolean) {
    val query = remember { mutableStateOf("") }
    Row {
        OutlinedTextField(value = query.value, onValueChange = { query.value = it; onItemChange(it) }, placeholder = { Text(Strings.search) })
        TextButton(onClick = { onSearch(query.value) }, enabled = enabled) { Text(Strings.search) }
        TextButton(onClick = { onFilter(query.value) }, enabled = enabled) { Text(Strings.filter) }
        TextButton(onClick = onRefresh, enabled = enabled) { Text(Strings.refresh) }
        TextButton(onClick = onClose) { Text(Strings.close) }
    }
}
