package app.ui.items

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.model.ItemModel

/** An item of a numbered list (`app.ui.compose3.ScreenContentLambda2` mode 1): its title and description. */
@Composable
fun IndexedItem(index: Int, item: ItemModel, composer: Composer?, changed: Int) {
    Column {
        Text(item.title, style = MaterialTheme.typography.titleSmall)
        Text(item.description, style = MaterialTheme.typography.bodySmall)
    }
}

/** An index choice (`ScreenContentLambda2` mode 0, through `g7.a_2.f`): the index, a tap hands it on. Guess. */
@Composable
fun IndexChoice(index: Int, flags: Int, onSelect: (Int) -> Unit) {
    TextButton(onClick = { onSelect(index) }) { Text(index.toString()) }
}
