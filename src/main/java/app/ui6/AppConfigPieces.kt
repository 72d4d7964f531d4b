package app.ui6

import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import coil.compose.AsyncImage
import com.brimevo.core.i18n.Strings

// Pieces of `AppListItemsLambda` (the publish form's screenshot, icon and app config items), written from its calls.

/** The icon pick button's label (`AppListItemsLambda` 1 and 2, kinds 5 and 12). */
class LabelContentLambda(@Suppress("UNUSED_PARAMETER") private val selected: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Text(Strings.selectIcon)
    }
}

/** The second button of the hosts list's import row (`AppListItemsLambda` kind 5, kind 18): opens the import-from-URL dialog. */
class ResetAction(private val picked: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        picked.value = true
    }
}

object ScreenshotLambdas {
    /** The screenshot pick button's content: an add icon and its label. */
    @JvmField val pickButtonContent = i1.c_2({ Row { Icon(Icons.Filled.Add, null); Text(Strings.addScreenshots) } }, false, 0)
}

object ScreenshotDefaults {
    /** The screenshots a form starts with (read, not shown): none. */
    @JvmField val items: List<Any?> = emptyList()
}

/** The icon row's picker (`ActivityResultHelper.ImagePicker`): the picked image with a clear button, or the pick button. */
@Composable
fun ImagePickerRow(uri: Uri?, onPick: () -> Unit, onClear: (Uri?) -> Unit) {
    Row {
        if (uri != null) {
            AsyncImage(model = uri, contentDescription = null)
            TextButton(onClick = { onClear(null) }) { Text(Strings.clear) }
        } else {
            TextButton(onClick = onPick) { Text(Strings.selectIcon) }
        }
    }
}
