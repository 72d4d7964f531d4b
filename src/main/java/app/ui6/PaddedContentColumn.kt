package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState

/**
 * The content inside `PaddedContentBox`'s padded container: a column of its title and subtitle states as texts; the
 * other states and callbacks are passed on by the caller and not read here.
 */
class PaddedContentColumn(
    val scope: b0.u1_2,
    val columns: Int,
    val isCompact: Boolean,
    val accentColor: Long,
    val titleState: MutableState<*>,
    val subtitleState: MutableState<*>,
    val listState: a1.c1_2,
    val scrollState: MutableState<*>,
    val filterState: MutableState<*>,
    val callbacks: eg.c_2,
    val context: Context,
    val onSelectItem: MutableState<*>,
    val onLongPress: MutableState<*>,
    val onToggleFavorite: MutableState<*>,
    val sortOrder: a1.e1_2,
    val onSort: MutableState<*>,
    val filterOrder: a1.e1_2,
    val onFilter: MutableState<*>,
    val groupOrder: a1.e1_2,
    val paddingStart: a1.d1_2,
    val paddingTop: a1.d1_2,
    val paddingEnd: a1.d1_2,
    val paddingBottom: a1.d1_2,
    val margin: a1.d1_2,
    val onRefresh: MutableState<*>,
    val onRetry: MutableState<*>,
    val tint: x0.d8_2,
    val onDismiss: a1.e1_2,
    val extraState: MutableState<*>,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        Column {
            Text(titleState.value?.toString() ?: "")
            Text(subtitleState.value?.toString() ?: "")
        }
    }
}
