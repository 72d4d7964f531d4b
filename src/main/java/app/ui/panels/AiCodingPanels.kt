package app.ui.panels

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ai.agent.AiCodingMessage
import app.ai.agent.AiCodingSession
import app.ai.agent.AiCodingViewModel
import app.ai.agent.CodeLibraryItem
import app.ai.agent.MessageVersion
import app.ui.screen2.DefaultSettingsHolder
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
 * The AI coding screen's two panels (sheet content, (scope, composer, changed)): the drawer's session list (a tap
 * opens the session and closes the drawer; "new conversation" creates one), and the code library's entries.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class PanelContent private constructor(private val kind: Int, private val values: Array<Any?>) : (Any?, Any?, Any?) -> Unit {
    /** The drawer: its sessions come from [viewModel]; [drawerOpen] closes it, [session] holds the open one. */
    constructor(flagQ: MutableState<*>, showPreview: MutableState<*>, stateHolder: MutableState<*>, scope: CoroutineScope,
        viewModel: AiCodingViewModel, drawerOpen: MutableState<*>, session: MutableState<*>) :
        this(0, arrayOf(flagQ, showPreview, stateHolder, scope, viewModel, drawerOpen, session))

    /** The code library panel: [items] collected from the view model; [shown] closes it. */
    constructor(items: androidx.compose.runtime.State<*>, scope: CoroutineScope, context: Context, stateHolder: MutableState<*>,
        viewModel: AiCodingViewModel, expanded: MutableState<*>, shown: MutableState<*>) :
        this(1, arrayOf(items, scope, context, stateHolder, viewModel, expanded, shown))

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        if (kind == 0) {
            val coroutineScope = values[3] as CoroutineScope
            val viewModel = values[4] as AiCodingViewModel
            val drawerOpen = values[5] as MutableState<Any?>
            val session = values[6] as MutableState<Any?>
            val sessions = a1.e_2.x(viewModel.sessionsFlow, emptyList<AiCodingSession>(), null, composer as androidx.compose.runtime.Composer, 0, 2).value as List<AiCodingSession>
            Column {
                Text(Strings.sessionList)
                TextButton(onClick = {
                    coroutineScope.launch { session.value = viewModel.storage.createSession(); drawerOpen.value = false }
                }) { Text(Strings.newConversation) }
                sessions.forEach { item ->
                    Text(item.title, Modifier.clickable { session.value = item; drawerOpen.value = false })
                }
            }
        } else {
            val items = (values[0] as androidx.compose.runtime.State<*>).value as List<*>
            Column {
                items.filterIsInstance<CodeLibraryItem>().forEach { item -> Text(item.title) }
                TextButton(onClick = { (values[6] as MutableState<Any?>).value = false }) { Text(Strings.close) }
            }
        }
    }
}

/**
 * The version history sheet: one row per reply version of the open session ([versions]), the latest marked; a tap
 * picks the version into [picked] and closes the sheet ([shown]); guess on what a pick does.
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
        val close = { (shown as MutableState<Any?>).value = false }
        Column {
            Text(Strings.versionHistory)
            list.forEachIndexed { index, version ->
                DefaultSettingsHolder.MessageVersionItem(
                    version, index == list.lastIndex, { (picked as MutableState<Any?>).value = version; close() }, close,
                    null, composer as androidx.compose.runtime.Composer, 0,
                )
            }
        }
    }
}
