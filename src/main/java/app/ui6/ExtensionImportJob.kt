/*
 * Imports a Chrome extension from a picked zip Uri and reports the outcome into Compose state. A
 * success fills the parse result and extracted folder states, an error shows a toast, and any
 * other result leaves both states unchanged. ExtensionImportJob is the coroutine body that calls
 * runExtensionImport with states typed loosely as Any?.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.ui.helpers.UiHelpers
import com.brimevo.core.extension.ChromeExtensionParser
import com.brimevo.core.extension.ExtensionFileManager
import com.brimevo.core.i18n.Strings
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Imports a Chrome extension and stores its parse result and extracted folder,
 * or shows the failure message.
 */
internal suspend fun runExtensionImport(
    extensionFileManager: ExtensionFileManager,
    zipUri: Uri,
    context: Context,
    parseResultState: MutableState<ChromeExtensionParser.ParseResult?>,
    extractedDirState: MutableState<File?>,
) {
    val result = extensionFileManager.importChromeExtension(zipUri)
    when (result) {
        is ExtensionFileManager.ImportResult.ChromeExtension -> {
            parseResultState.value = result.parseResult
            extractedDirState.value = result.extractedDir
        }
        is ExtensionFileManager.ImportResult.Error -> {
            // The toast text is the failed-import string, then ": ", then the error's message.
            // Both states keep the values from any earlier import.
            UiHelpers.showToast(Strings.msgImportFailed, ": ", result.message, context, 0)
        }
        else -> {}
    }
}

/** The launched form of [runExtensionImport]: the picked extension's parse result and folder go into the two states. */
class ExtensionImportJob(
    private val extensionFileManager: ExtensionFileManager,
    private val zipUri: Uri,
    private val context: Context,
    private val parseResultState: MutableState<Any?>,
    private val extractedDirState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * These casts are unchecked, so the states passed in must hold a ParseResult and a File.
     * Otherwise code that reads them as those types may fail.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = runExtensionImport(
        extensionFileManager, zipUri, context,
        parseResultState as MutableState<ChromeExtensionParser.ParseResult?>, extractedDirState as MutableState<File?>,
    )
}
