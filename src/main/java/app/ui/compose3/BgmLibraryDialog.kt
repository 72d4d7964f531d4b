package app.ui.compose3

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.layout.Column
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
 * from [picked], alignment, play, lyrics and delete; its upload button adds a file of the device, its online music button
 * ([onOnlineSearch]) opens the online search. The row states are the
 * section's, shared with the picked-track rows.
 */
@Composable
fun BgmLibraryDialog(
    library: MutableState<*>, picked: MutableState<*>, current: MutableState<*>, playing: MutableState<*>, context: Context,
    edited: MutableState<*>, dialogItem: MutableState<*>, dialogVisible: MutableState<*>, lyricsItem: MutableState<*>,
    lyricsVisible: MutableState<*>, scope: CoroutineScope, onOnlineSearch: () -> Unit, onDismiss: () -> Unit,
) {
    // Upload: a picked file (BgmListUpdater 2: its uri, no name given, uploading) is copied into the music folder under
    // its own name, and the library is listed again.
    val uploadUri = remember { mutableStateOf<Any?>(null) }
    val uploadName = remember { mutableStateOf<Any?>(null) }
    val uploading = remember { mutableStateOf<Any?>(false) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        BgmListUpdater(uploadUri, uploadName, uploading, 2).invoke(uri)
    }
    LaunchedEffect(uploading.value) {
        val uri = uploadUri.value as? Uri
        if (uploading.value == true && uri != null) {
            val name = (uploadName.value as String?)?.ifBlank { null } ?: uri.lastPathSegment.orEmpty().substringAfterLast('/')
            withContext(Dispatchers.IO) {
                runCatching {
                    context.contentResolver.openInputStream(uri)?.use { input ->
                        File(getMusicDirectory(context), name).outputStream().use { input.copyTo(it) }
                    }
                }
            }
            library.value = bgmLibrary(context, picked.value as List<BgmItem>)
            uploading.value = false
        }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(Strings.close) } },
        dismissButton = { TextButton(onClick = { picker.launch("audio/*") }) { ComposeSlot.UPLOAD_MUSIC_CONTENT.invoke(this, currentComposer, 0) } },
        title = { Text(Strings.selectMusic) },
        text = {
            val tracks = library.value as List<*>
            Column {
                TextButton(onClick = onOnlineSearch) { ComposeSlot.ONLINE_MUSIC_CONTENT.invoke(this, currentComposer, 0) }
                LazyColumn(Modifier.heightIn(max = 400.dp)) {
                    items(tracks.size) { index ->
                        BgmItemLambda(tracks, picked, current, playing, context, edited, dialogItem, dialogVisible, lyricsItem, lyricsVisible, scope, library)
                            .invoke(this, index)
                    }
                }
            }
        },
    )
}
