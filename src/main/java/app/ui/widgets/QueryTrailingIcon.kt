package app.ui.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/** A search field's trailing icon (kind 6): while the query is not empty, a button that clears it. */
class QueryTrailingIcon(val query: MutableState<String>, val kind: Int) {
    @Composable
    fun invoke() {
        if (query.value.isNotEmpty()) {
            IconButton(onClick = { query.value = "" }) { Icon(Icons.Filled.Close, contentDescription = Strings.clear) }
        }
    }
}
