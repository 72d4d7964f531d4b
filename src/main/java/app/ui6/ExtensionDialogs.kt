package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.brimevo.core.extension.ChromeExtensionParser
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.UserScriptParser
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope

/** The titles of the extension modules' dialogs (import, user script, Chrome extension). */
object ExtensionDialogTitles {
    val importTitle: @Composable () -> Unit = { Text(Strings.importModule) }
    val userScriptTitle: @Composable () -> Unit = { Text(Strings.installUserScript) }
    val chromeExtensionTitle: @Composable () -> Unit = { Text(Strings.importChromeExtension) }
}

/** Closes a dialog: its flag goes false (kind 3: the import dialog's outside tap). */
class DialogStateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}

/** The import dialog's button: closes it (kind 0); its label is the first commit's [ButtonLambdaSlot] 23. */
class DialogButtonContent(private val state: MutableState<Boolean>, private val kind: Int) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = DialogStateAction(state, 3)) { ButtonLambdaSlot.cancelTextButtonContent(this, currentComposer, 0) }
    }
}

/** The user script dialog's cancel: drops the parsed script. */
class UserScriptDismissButton(private val state: MutableState<UserScriptParser.ParseResult?>) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = { state.value = null }) { ButtonLambdaSlot.installCancelButtonContent(this, currentComposer, 0) }
    }
}

/** The user script dialog's text: the script's name and description, and the parser's warnings. */
class ActionContent(private val result: UserScriptParser.ParseResult) {
    @Composable
    operator fun invoke() {
        Column {
            Text(result.module.name)
            if (result.module.description.isNotBlank()) Text(result.module.description)
            result.warnings.forEach { Text(it) }
        }
    }
}

/** The Chrome extension dialog's install: the first commit's install button ([ExtensionListContent]). */
class ChromeExtensionConfirmButton(
    private val scope: CoroutineScope,
    private val result: ChromeExtensionParser.ParseResult,
    private val context: Context,
    private val manager: ExtensionManager,
    private val resultState: MutableState<ChromeExtensionParser.ParseResult?>,
    private val selectedState: MutableState<ChromeExtensionParser.ParseResult?>,
) {
    @Composable
    @Suppress("UNCHECKED_CAST")
    operator fun invoke() {
        ExtensionListContent(scope, result, context, manager, resultState as MutableState<Any?>, selectedState as MutableState<Any?>)
            .invoke(currentComposer as a1.n_2, 0)
    }
}

/** The Chrome extension dialog's cancel: drops the parsed extension and its unpacked files. */
class ChromeExtensionDismissButton(
    private val resultState: MutableState<ChromeExtensionParser.ParseResult?>,
    private val selectedState: MutableState<ChromeExtensionParser.ParseResult?>,
) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = ResetSearchAction(resultState, selectedState)) { ButtonLambdaSlot.cancelTextButtonContentAlt(this, currentComposer, 0) }
    }
}

/** The Chrome extension dialog's text: name, version, description and the parser's warnings. */
class ChromeExtensionInfoContent(private val result: ChromeExtensionParser.ParseResult) {
    @Composable
    operator fun invoke() {
        Column {
            Text("${result.extensionName} ${result.version}")
            if (result.description.isNotBlank()) Text(result.description)
            result.warnings.forEach { Text(it) }
        }
    }
}
