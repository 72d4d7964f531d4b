package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.BgmItem
import com.brimevo.util.getMusicDirectory
import kotlinx.coroutines.CoroutineScope

/**
 * The music library's tracks: the files of the music folder (where downloads go), each as the picked track of the
 * same path where there is one (its name and lyrics), else named by its file.
 */
fun bgmLibrary(context: Context, picked: List<BgmItem>): List<BgmItem> =
    getMusicDirectory(context).listFiles().orEmpty().filter { it.isFile }.sortedBy { it.name }.map { file ->
        picked.firstOrNull { it.path == file.absolutePath } ?: BgmItem(name = file.nameWithoutExtension, path = file.absolutePath)
    }

/**
 * The background music library: one row a track (the first commit's `BgmItemLambda`): its check picks it or drops it
 * from [picked], play, lyrics and delete. The row states are the section's, shared with the picked-track rows.
 */
@Composable
fun BgmLibraryDialog(
    library: MutableState<*>, picked: MutableState<*>, current: MutableState<*>, playing: MutableState<*>, context: Context,
    edited: MutableState<*>, dialogItem: MutableState<*>, dialogVisible: MutableState<*>, lyricsItem: MutableState<*>,
    lyricsVisible: MutableState<*>, scope: CoroutineScope, onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(Strings.close) } },
        title = { Text(Strings.selectMusic) },
        text = {
            val tracks = library.value as List<*>
            LazyColumn(Modifier.heightIn(max = 400.dp)) {
                items(tracks.size) { index ->
                    BgmItemLambda(tracks, picked, current, playing, context, edited, dialogItem, dialogVisible, lyricsItem, lyricsVisible, scope, library)
                        .invoke(this, index)
                }
            }
        },
    )
}
