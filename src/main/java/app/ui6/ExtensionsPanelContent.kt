/*
 * Lays out the extensions screen as a padded content box holding the main section, followed by up
 * to three alert dialogs. The main section is built from the page state, the user-script and
 * Chrome-extension lists, the installed and filter lists, the extension manager, the loading flag
 * and the primary launcher. Each dialog has its own state: a boolean for the import dialog, and a
 * nullable parse result each for the user-script and Chrome-extension dialogs. These checks are
 * independent, so any combination of dialogs can be open at once. The buttons of each dialog get
 * the same state holders that decide whether it is shown.
 */
package app.ui6

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.extensions.ImportOptionsContent
import app.ui.compose3.ScreenSectionLambda
import app.ui.layout.ContentBox
import app.navigation.RouteArgAction
import com.brimevo.core.extension.ChromeExtensionParser
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.UserScriptParser
import kotlinx.coroutines.CoroutineScope

class ExtensionsPanelContent(
    private val pageState: MutableState<String>,
    private val scope: CoroutineScope,
    private val userScriptList: ArrayList<UserScriptParser.ParseResult>,
    private val chromeExtensionList: ArrayList<ChromeExtensionParser.ParseResult>,
    private val installedExtensions: ArrayList<Any>,
    private val extensionManager: ExtensionManager,
    private val extensionViewModel: RouteArgAction,
    private val onAction: () -> Unit,
    private val filterList: ArrayList<Any>,
    private val loadingState: MutableState<Boolean>,
    private val primaryCallback: ManagedActivityResultLauncher<*, *>,
    private val showDialogState: MutableState<Boolean>,
    private val dismissCallback: ManagedActivityResultLauncher<*, *>,
    private val confirmCallback: ManagedActivityResultLauncher<*, *>,
    private val cancelCallback: ManagedActivityResultLauncher<*, *>,
    private val userScriptResultState: MutableState<UserScriptParser.ParseResult?>,
    private val context: Context,
    private val chromeResultState: MutableState<ChromeExtensionParser.ParseResult?>,
    private val chromeSelectedState: MutableState<ChromeExtensionParser.ParseResult?>,
) {

    /**
     * The padding from the surrounding scaffold is applied once to the content box; the dialogs
     * are not inside it and are not padded.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        val modifier = Modifier.fillMaxSize().padding(padding)
        // The fields are copied into locals before the content lambda so that it captures these
        // values instead of reaching back through this instance.
        val _pageState = pageState
        val _scope = scope
        val _userScriptList = userScriptList
        val _chromeExtensionList = chromeExtensionList
        val _installedExtensions = installedExtensions
        val _extensionManager = extensionManager
        val _extensionViewModel = extensionViewModel
        val _onAction = onAction
        val _filterList = filterList
        val _loadingState = loadingState
        val _primaryCallback = primaryCallback
        ContentBox(modifier) {
            // The main section gets the page state, lists, manager, callback, loading flag and
            // primary launcher; none of the dialog states or other launchers reach it.
            ScreenSectionLambda(_pageState, _scope, _userScriptList, _chromeExtensionList, _installedExtensions, _extensionManager, _extensionViewModel, _onAction, _filterList, _loadingState, _primaryCallback)(null, androidx.compose.runtime.currentComposer, 0)
        }

        // The state is read through a delegate so that flipping it recomposes this content and
        // shows or hides the import dialog.
        val showDialog by showDialogState
        if (showDialog) {
            // The dismiss action is remembered, so one instance survives recompositions while the
            // dialog stays open. Because it holds the state holder rather than a value, reusing it
            // still works on the current state.
            val _dismissCallback = remember { DialogStateAction(showDialogState, 3) }
            AlertDialog(
                onDismissRequest = _dismissCallback,
                confirmButton = { DialogButtonContent(showDialogState, 0)() },
                title = ExtensionDialogTitles.importTitle,
                text = { ImportOptionsContent(primaryCallback, showDialogState, dismissCallback, confirmCallback, cancelCallback)() },
            )
        }
        // The result is read into a local once so it can be smart-cast to non-null, and the
        // dialog's text and confirm content all work on this same snapshot.
        val userScriptResult = userScriptResultState.value
        if (userScriptResult != null) {
            // The dismiss handler is built around the result holder itself, not the snapshot, so
            // it acts on whatever the holder contains when it fires.
            val _cancelCallback = remember { ClearStateLambda(userScriptResultState) }
            val _extensionManager = extensionManager
            val _contextParam = context
            AlertDialog(
                onDismissRequest = _cancelCallback,
                confirmButton = { ExtensionPanelContent(scope, _extensionManager, userScriptResult, _contextParam, userScriptResultState) },
                dismissButton = { UserScriptDismissButton(userScriptResultState)() },
                title = ExtensionDialogTitles.userScriptTitle,
                text = { ActionContent(userScriptResult)() },
            )
        }
        // This follows the user-script pattern: a non-null parse result opens the dialog, and that
        // snapshot feeds the info text and the confirm button.
        val chromeResult = chromeResultState.value
        if (chromeResult != null) {
            // Dismissing is handed both the result holder and the selected-extension holder, so it
            // works on the selection as well as the dialog's own state.
            val _cancelCallback = remember { ResetSearchAction(chromeResultState, chromeSelectedState) }
            val _extensionManager = extensionManager
            val _contextParam = context
            AlertDialog(
                onDismissRequest = _cancelCallback,
                confirmButton = { ChromeExtensionConfirmButton(scope, chromeResult, _contextParam, _extensionManager, chromeResultState, chromeSelectedState)() },
                dismissButton = { ChromeExtensionDismissButton(chromeResultState, chromeSelectedState)() },
                title = ExtensionDialogTitles.chromeExtensionTitle,
                text = { ChromeExtensionInfoContent(chromeResult)() },
            )
        }
    }
}
