package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brimevo.core.i18n.Strings

/** One picked reference image of the row: the image and a button removing it from the picked images. */
class ImageItemContent(val items: List<*>, val itemsState: MutableState<List<*>>, val kind: Int) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val image = items[index]
        Column {
            AsyncImage(model = image, contentDescription = Strings.referenceImages, modifier = Modifier.size(64.dp))
            TextButton(onClick = { itemsState.value = itemsState.value - image }) { Text(Strings.remove) }
        }
    }
}
