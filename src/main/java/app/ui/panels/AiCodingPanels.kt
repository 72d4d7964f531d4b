package app.ui.panels

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.FilterChip
import app.ai.agent.CodingType
import app.functional.SwitchedLambda
import app.task.CaptureLambda
import app.ui6.ButtonLabelContent
import app.ui6.ItemActionHandler2
import app.ui6.LaunchCoroutineAction
import app.ui.compose3.ItemContentLambda
import app.ui.screen2.AuthSession
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingMessage
import app.ai.agent.AiCodingSession
import app.ai.agent.AiCodingViewModel
import app.ai.agent.CodeLibraryItem
import app.ai.agent.MessageVersion
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A selected message's actions (`DetailScreenContent`'s message dialog): [copy] puts its text on the clipboard,
 * [delete] removes it from the open session and saves the session; both close the dialog (the selection cleared).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class MessageActions(
    private val scope: CoroutineScope, private val session: MutableState<*>, private val viewModel: AiCodingViewModel,
    private val message: AiCodingMessage, private val flagL: MutableState<*>, private val flagJ: MutableState<*>,
    private val flagK: MutableState<*>, private val selected: MutableState<*>, private val kind: Int,
) {
    fun copy() {
        val clipboard = viewModel.storage.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("message", message.content))
        (selected as MutableState<Any?>).value = null
    }

    fun delete() {
        val current = session.value as AiCodingSession?
        if (current != null) {
            val updated = current.copy(messages = current.messages.filter { it.id != message.id }, updatedAt = System.currentTimeMillis())
            (session as MutableState<Any?>).value = updated
            scope.launch { viewModel.storage.saveSession(updated) }
        }
        (selected as MutableState<Any?>).value = null
    }
}

/**
 * The AI coding screen's two panels (sheet content, (scope, composer, changed)): the drawer's session list (the first
 * commit's rows: a tap loads the session through the route table's kind 26 and closes the drawer, a delete icon; "new conversation" creates one (the first commit's LoadAndMarkCoroutine) of the
 * type [flagQ] holds, which the agent's route lets choose ([typeChoice])), and the code library's entries (each
 * exported to the project library through the route table's kind 25).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class PanelContent private constructor(private val kind: Int, private val values: Array<Any?>) : (Any?, Any?, Any?) -> Unit {
    /** The drawer: its sessions come from [viewModel]; [drawerOpen] closes it, [session] holds the open one. */
    constructor(flagQ: MutableState<*>, typeChoice: MutableState<*>, stateHolder: MutableState<*>, scope: CoroutineScope,
        viewModel: AiCodingViewModel, drawerOpen: MutableState<*>, session: MutableState<*>) :
        this(0, arrayOf(flagQ, typeChoice, stateHolder, scope, viewModel, drawerOpen, session))

    /** The code library panel: [items] collected from the view model; [shown] closes it. */
    constructor(items: androidx.compose.runtime.State<*>, scope: CoroutineScope, context: Context, stateHolder: MutableState<*>,
        viewModel: AiCodingViewModel, expanded: MutableState<*>, shown: MutableState<*>) :
        this(1, arrayOf(items, scope, context, stateHolder, viewModel, expanded, shown))

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        if (kind == 0) {
            val type = values[0] as MutableState<Any?>
            val coroutineScope = values[3] as CoroutineScope
            val viewModel = values[4] as AiCodingViewModel
            val drawerOpen = values[5] as MutableState<Any?>
            val session = values[6] as MutableState<Any?>
            val sessions = a1.e_2.x(viewModel.sessionsFlow, emptyList<AiCodingSession>(), null, composer as androidx.compose.runtime.Composer, 0, 2).value as List<AiCodingSession>
            val pick = SwitchedLambda(coroutineScope, viewModel.storage, session, 26)
            Column {
                Text(Strings.sessionList)
                if ((values[1] as MutableState<*>).value == true) {
                    Row {
                        for (codingType in CodingType.values()) {
                            FilterChip(selected = codingType == type.value, onClick = { type.value = codingType }, label = { Text(codingType.displayName) })
                        }
                    }
                }
                // The first commit's new-session action (LaunchCoroutineAction: a session of the chosen type, drawer closed).
                TextButton(onClick = LaunchCoroutineAction(coroutineScope, viewModel.storage, type, session, drawerOpen, 0)) {
                    ButtonLabelContent.NewConversationLabel(this, composer, 0)
                }
                if (sessions.isEmpty()) ButtonLabelContent.NoConversationRecordsLabel(this, composer, 0)
                // The first commit's session rows (ItemContentLambda 4): current mark, a tap loads the session and
                // closes the drawer, the delete icon removes it (ItemActionHandler2's session-id kind).
                val currentId = (session.value as AiCodingSession?)?.id ?: ""
                val rows = ItemContentLambda(sessions, currentId, { id: String -> pick(id); drawerOpen.value = false }, ItemActionHandler2(coroutineScope, viewModel.storage, 2), 4)
                sessions.indices.forEach { rows(this, it) }
            }
        } else {
            val items = (values[0] as androidx.compose.runtime.State<*>).value as List<*>
            val export = SwitchedLambda(values[1], (values[4] as AiCodingViewModel).storage, values[2], 25)
            Column {
                items.filterIsInstance<CodeLibraryItem>().forEach { item ->
                    Row {
                        Text("代码库: " + item.title)
                        TextButton(onClick = { export(item) }) { Text(Strings.exportToProjectLibrary) }
                    }
                }
                TextButton(onClick = { (values[6] as MutableState<Any?>).value = false }) { AuthSession.instance23.invoke(composer as androidx.compose.runtime.Composer, 0) }
            }
        }
    }
}

/**
 * The version history sheet: the open session's reply versions ([versions]), newest first, each a row of the first
 * commit's version list (`CaptureLambda` kind 7, its `TabItemComposable` rows), the latest marked; a tap picks the version into [picked] and closes
 * the sheet ([shown]).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class VersionSheetContent(
    private val versions: MutableState<*>, private val scope: CoroutineScope, private val viewModel: AiCodingViewModel,
    private val context: Context, private val flagL: MutableState<*>, private val flagJ: MutableState<*>, private val flagK: MutableState<*>,
    private val flagV: MutableState<*>, private val expanded: MutableState<*>, private val picked: MutableState<*>,
    private val session: MutableState<*>, private val shown: MutableState<*>,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val list = versions.value as List<MessageVersion>
        val close = { _: MessageVersion -> (shown as MutableState<Any?>).value = false }
        Column {
            Text(Strings.versionHistory)
            LazyColumn { CaptureLambda(list.reversed(), list.lastIndex, { (picked as MutableState<Any?>).value = it; close(it as MessageVersion) }, close as (Any?) -> Unit).invoke(this) }
        }
    }
}
