package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The last row of `ScreenContentLambda9`'s model list: bottom room (guess: a spacer, as other lists end). */
object ListItemSingletons {
    @JvmField
    val trailingContent = i1.c_2({ _: Any?, _: Composer, _: Int -> Spacer(Modifier.padding(bottom = 80.dp)) }, false, 0)
}

/** The row `ScreenContentLambda9` variant 3 shows while its list loads: a progress indicator. */
object LoadingSingletons {
    @JvmField
    val loadingContent = i1.c_2({ _: Any?, _: Composer, _: Int -> CircularProgressIndicator(Modifier.padding(24.dp)) }, false, 0)
}

/** Key ([kind] 8) or content type (other kinds) of row [index] of a lazy list's [items]. */
class ItemAttributeLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        if (kind == 8) items[index] ?: index else items[index]?.javaClass?.name ?: "item"
}

/**
 * The header row of `ScreenContentLambda9` variant 3 (scope, composer, changed): [items] as tabs in a row, the
 * picked one (its index in [selected]) in the primary colour; a tap picks it.
 */
class HeaderItemContent(
    private val items: List<*>,
    private val selected: MutableState<*>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            items.forEachIndexed { index, item ->
                Text(
                    item.toString(),
                    color = if (selected.value == index) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.padding(end = 12.dp).clickable { (selected as MutableState<Any?>).value = index },
                )
            }
        }
    }
}
