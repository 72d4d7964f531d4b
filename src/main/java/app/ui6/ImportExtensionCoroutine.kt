/*
 * Imports a parsed extension by adding each of its modules through the manager, counting the adds
 * that succeed, showing a short toast with that count or a failure message, and then clearing both
 * states.
 */
package app.ui6

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ChromeExtensionParser
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.i18n.Strings

/**
 * Adds every module of a parsed extension, reports how many were added and clears both states.
 */
suspend fun ImportExtensionCoroutine(
    parseResult: ChromeExtensionParser.ParseResult,
    context: Context,
    manager: ExtensionManager,
    importingState: MutableState<Any?>,
    resultState: MutableState<Any?>,
) {
    // Failed adds are ignored. Only the success count picks the message: for example, 3 modules
    // with 2 successes give the success toast showing 2.
    var successCount = 0
    parseResult.modules.forEach { module ->
        val result = manager.addModule(module)
        result.onSuccess { successCount++ }
    }

    if (successCount > 0) {
        Toast.makeText(
            context,
            "${Strings.msgImportSuccess}: ${parseResult.extensionName} ($successCount ${Strings.contentScripts})",
            Toast.LENGTH_SHORT
        ).show()
    } else {
        Toast.makeText(
            context,
            Strings.msgImportFailed,
            Toast.LENGTH_SHORT
        ).show()
    }

    // Both states are cleared whatever the outcome, including when nothing was added.
    importingState.value = null
    resultState.value = null
}
