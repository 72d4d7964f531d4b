/*
 * Shows a single text action button. Its action object bundles the coroutine scope, extension
 * manager, current parse result, context and the nullable parse-result state. Its content is
 * shared from ExtensionPanelSingletons.
 */
package app.ui6

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.UserScriptParser
import components.AuthDialog
import kotlinx.coroutines.CoroutineScope

@Composable
fun ExtensionPanelContent(
    scope: CoroutineScope,
    manager: ExtensionManager,
    parseResult: UserScriptParser.ParseResult,
    context: Context,
    context2: MutableState<UserScriptParser.ParseResult?>
) {
    AuthDialog.TextActionButton(
        ImportScriptAction(scope, manager, parseResult, context, context2),
        content = ExtensionPanelSingletons.buttonContent
    )
}
