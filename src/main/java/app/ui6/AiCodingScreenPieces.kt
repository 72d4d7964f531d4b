package app.ui6

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.core.content.FileProvider
import app.ai.agent.AiCodingMessage
import app.ai.agent.AiCodingSession
import app.ai.agent.AiCodingViewModel
import app.ai.agent.ProjectStorage
import app.ai.agent.versions
import com.brimevo.core.i18n.Strings
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Dismisses one of the AI coding screen's overlays (`DetailScreenContent`): its flag (or selection) cleared. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class CloseAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (state as MutableState<Any?>).value = if (state.value is Boolean) false else null
    }
}

/** The files dialog's open (kind 1): the dialog closes and the file opens in the app that views it, where there is one. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ContextAction(private val kind: Int, private val shown: MutableState<*>, private val context: Context) : (String) -> Unit {
    override fun invoke(path: String) {
        (shown as MutableState<Any?>).value = false
        runCatching {
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
        }
    }
}

/** The version sheet's effect (re-run when the sheet opens or the session changes): the open session's reply versions into [versions]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SessionEffect(
    private val shown: MutableState<*>, private val session: MutableState<*>, private val viewModel: AiCodingViewModel,
    private val versions: MutableState<*>, completion: Continuation<*>?, private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(completion)

    private fun load() {
        if (shown.value == true) (versions as MutableState<Any?>).value = (session.value as AiCodingSession?)?.versions ?: emptyList<Any>()
    }
}

/**
 * The AI coding screen's body ((composer, changed)): the chat (`app.views.AiCodingChatBody`) of the open [session]
 * (a new one gets [newSessionType]; [typeChoice] true is the agent's route, false the HTML coder's), whose messages
 * select into [selected] (the message dialog) and export through [export]; [onOpenSettings] is the model cards'
 * "configure more models". The other captured states are held only.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ScreenBodyContent(
    private val onOpenSettings: () -> Unit, private val newSessionType: MutableState<*>, private val session: MutableState<*>,
    private val stateHolder: MutableState<*>, private val scope: CoroutineScope, private val viewModel: AiCodingViewModel,
    private val drawerOpen: MutableState<*>, private val expanded: MutableState<*>, private val showSheet: MutableState<*>,
    private val showDialog: MutableState<*>, private val listState: LazyListState, private val showMenu: MutableState<*>,
    private val showFilter: MutableState<*>, private val selected: MutableState<*>, private val context: Context,
    private val export: Function3<*, *, *, *>, private val typeChoice: MutableState<*>, private val storage: ProjectStorage,
    private val flagJ: MutableState<*>, private val flagK: MutableState<*>, private val flagL: MutableState<*>,
    private val flagM: MutableState<*>, private val flagN: MutableState<*>, private val flagO: MutableState<*>,
    private val flagP: MutableState<*>,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = app.views.AiCodingChatBody(
        session as MutableState<Any?>, newSessionType as MutableState<Any?>, typeChoice.value == true, selected as MutableState<Any?>,
        scope, storage, listState, export, onOpenSettings,
    )
}

/** The screen's options sheet (flag U): the project files dialog (flag W) and close (guess on the entries). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class OptionsSheetContent(
    private val session: MutableState<*>, private val scope: CoroutineScope, private val viewModel: AiCodingViewModel,
    private val flagL: MutableState<*>, private val flagJ: MutableState<*>, private val flagK: MutableState<*>,
    private val flagV: MutableState<*>, private val showFiles: MutableState<*>, private val shown: MutableState<*>, private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?) {
        Column {
            TextButton(onClick = { (shown as MutableState<Any?>).value = false; (showFiles as MutableState<Any?>).value = true }) { Text(Strings.projectFiles) }
            TextButton(onClick = { (shown as MutableState<Any?>).value = false }) { Text(Strings.close) }
        }
    }
}
