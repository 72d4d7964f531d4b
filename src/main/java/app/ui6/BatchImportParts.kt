package app.ui6

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.BatchImportService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The pieces the batch import dialog ([Content] in BatchImportScreen.kt) composes: what each captures is the
 * dialog's state (the tab, the pasted text, the parsed entries, whether an import runs, its count).
 */

/** The dialog's title. */
object BatchImportSingletons {
    @JvmField
    val title: (Composer, Int) -> Unit = { _, _ -> Text(Strings.batchImportBtn) }
}

/**
 * The dialog's body: the pasted text (parsed as typed) or a bookmarks file picked through [launcher], the parsed
 * entries, and once imported the count.
 */
class BatchImportBody(
    private val selectedIndex: MutableIntState,
    private val inputState: MutableState<Any?>,
    private val importService: BatchImportService,
    private val itemsState: MutableState<Any?>,
    private val launcher: ActivityResultLauncher<Any?>,
    private val resultState: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val imported = resultState.value as Int?
        if (imported != null) {
            Text(Strings.batchImportSuccess.replace("%d", imported.toString()))
            return
        }
        Column {
            TabRow(selectedTabIndex = selectedIndex.intValue) {
                Tab(selected = selectedIndex.intValue == 0, onClick = { selectedIndex.intValue = 0 }, text = { Text(Strings.importFromText) })
                Tab(selected = selectedIndex.intValue == 1, onClick = { selectedIndex.intValue = 1 }, text = { Text(Strings.importFromFile) })
            }
            if (selectedIndex.intValue == 0) {
                OutlinedTextField(
                    value = inputState.value as String,
                    onValueChange = TextImportLambda(importService, inputState as MutableState<String>, itemsState as MutableState<List<BatchImportService.ParsedEntry>>),
                    label = { Text(Strings.batchImportFromBookmarks) },
                )
            } else {
                Button(onClick = { launcher.launch("*/*") }) { Text(Strings.importFromFile) }
            }
            (itemsState.value as List<BatchImportService.ParsedEntry>).forEach { entry -> ParsedEntryItem(entry).invoke(currentComposer, 0) }
        }
    }
}

/** The confirm button: imports the parsed entries through [loader] and keeps the count; once imported it closes. */
class BatchImportConfirmButton(
    private val onDismiss: () -> Unit,
    private val resultState: MutableState<Any?>,
    private val isProcessing: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val loader: suspend (List<*>) -> Any?,
    private val itemsState: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (resultState.value != null) {
            TextButton(onClick = onDismiss) { Text(Strings.done) }
            return
        }
        val entries = itemsState.value as List<*>
        TextButton(
            onClick = {
                isProcessing.value = true
                scope.launch {
                    try {
                        resultState.value = loader(entries)
                    } finally {
                        isProcessing.value = false
                    }
                }
            },
            enabled = entries.isNotEmpty() && isProcessing.value != true,
        ) { Text(Strings.confirm) }
    }
}

/** The cancel button, while nothing is imported yet; it waits while an import runs. */
class BatchImportDismissButton(
    private val onDismiss: () -> Unit,
    private val isProcessing: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (resultState.value == null) {
            TextButton(onClick = onDismiss, enabled = isProcessing.value != true) { Text(Strings.cancel) }
        }
    }
}

/** The bookmarks file picker's answer: the file's text, parsed into the entries. */
class BookmarkFileImport(
    private val context: Context,
    private val importService: BatchImportService,
    private val itemsState: MutableState<Any?>,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri == null) return
        val text = context.contentResolver.openInputStream(uri)?.use { it.readBytes().decodeToString() } ?: return
        itemsState.value = importService.parseFromText(text)
    }
}
