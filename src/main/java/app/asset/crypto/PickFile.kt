package app.asset.crypto

import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import app.ui.compose3.IconPickerContent
import com.brimevo.core.i18n.Strings
import java.io.File

/**
 * The app info card's icon field: the chosen icon ([path], else the picked [uri]), a button that runs [onPick]
 * (the image picker) and one that opens the icon library (the icons saved in `files/icons`), whose choice goes
 * to [onPathChosen].
 */
@Composable
fun pickFile(uri: Uri?, path: String?, modifier: Modifier, onPick: () -> Unit, onPathChosen: (String?) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val showLibrary = remember { mutableStateOf(false) }
    Row(modifier = modifier) {
        Text(path ?: uri?.toString() ?: Strings.labelIcon)
        TextButton(onClick = onPick) { Text(Strings.selectIcon) }
        TextButton(onClick = { showLibrary.value = true }) { Text(Strings.iconLibrary) }
    }
    if (showLibrary.value) {
        val icons = remember {
            mutableStateOf(File(context.filesDir, "icons").listFiles()?.filter { it.isFile }?.map { it.path }?.sorted() ?: emptyList())
        }
        val close = { showLibrary.value = false }
        Dialog(onDismissRequest = close) {
            IconPickerContent(close, {}, icons, { chosen -> onPathChosen(chosen); close() }, scope, context, 1)()
        }
    }
}
