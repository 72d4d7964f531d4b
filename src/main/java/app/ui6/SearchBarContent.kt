package app.ui6

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.brimevo.core.i18n.Strings

/**
 * A search bar (the restarts `bf.p_2.f`/`h` call it; the first commit holds no body): back button, query field and a
 * search button that hands the query to [onSearch] (ScopedActionHandler's search: (query, value)).
 */
@Composable
fun SearchBarContent(onBack: () -> Unit, onSearch: ScopedActionHandler) {
    val query = remember { mutableStateOf("") }
    Row {
        IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = Strings.back) }
        OutlinedTextField(query.value, { query.value = it }, placeholder = { Text(Strings.search) })
        IconButton(onClick = { onSearch(query.value, null) }) { Icon(Icons.Filled.Search, contentDescription = Strings.search) }
    }
}
