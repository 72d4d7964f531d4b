package app.ui.actions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import app.community2.ActionTarget
import app.community2.DownloadTask
import app.community2.RecordInfo
import com.brimevo.core.i18n.Strings
import java.io.File

/**
 * The downloads sheet's rows (ModalSheetContent tab 0): the running downloads, the failed ones, the queued ones, then
 * the downloaded files [target] keeps, each with a delete button that drops its record.
 */
fun LazyListScope.downloadItems(active: List<Any?>, failed: List<Any?>, target: ActionTarget, queued: MutableState<List<Any?>>) {
    val rows = active.map { it to Strings.downloading } + failed.map { it to Strings.failed } + queued.value.map { it to Strings.downloadQueued }
    items(rows.size) { index ->
        val (entry, status) = rows[index]
        Row {
            Text(entryLabel(entry))
            Text(status)
        }
    }
    val files = target.getFilesFlow().value
    items(files.size) { index ->
        val record = files[index]
        Row {
            Text(File(record.path).name)
            Text(Strings.completed)
            IconButton(onClick = { target.remove(record.path) }) { Icon(Icons.Filled.Delete, contentDescription = Strings.delete) }
        }
    }
}

private fun entryLabel(entry: Any?): String = when (entry) {
    is RecordInfo -> File(entry.path).name
    is DownloadTask -> entry.filePath?.let { File(it).name } ?: "${(entry.progress * 100).toInt()}%"
    else -> entry.toString()
}
