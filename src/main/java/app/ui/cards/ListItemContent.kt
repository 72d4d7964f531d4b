package app.ui.cards

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.main.ColumnWidth

/**
 * One cell of a horizontal list (CaptureLambda kind 4): the item at the index, as text, in a cell [cellSize] wide.
 * Guess: the first commit has no body for it; [selectedIndex] and [context] are carried and not read.
 */
class ListItemContent(
    val items: List<*>,
    val selectedIndex: Int,
    val cellSize: ColumnWidth,
    val context: Context,
) : Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: Any?, index: Int, composer: Composer, changed: Int) {
        Box(Modifier.width(cellSize.width)) {
            Text(items[index].toString())
        }
    }
}
