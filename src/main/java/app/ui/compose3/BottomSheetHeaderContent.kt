package app.ui.compose3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * The searchable list's header item (kind 22, AppListContent): a search field showing [query]; each edit goes to
 * [onQueryChange]. Compiled-form item content (scope, composer, changed).
 */
class BottomSheetHeaderContent(
    private val query: String,
    private val onQueryChange: (Any) -> Unit,
    private val onConfirm: () -> Unit,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        OutlinedTextField(
            value = query,
            onValueChange = { onQueryChange(it) },
            label = { Text(Strings.search) },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
        return Unit
    }
}
