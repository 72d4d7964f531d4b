package app.ui6

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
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
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.fromFile(File(path))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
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
 * The AI coding screen's body ((composer, changed)): back, the session drawer's button ([drawerOpen]), the open
 * session's title and its messages; a tap on a message selects it ([selected], which opens its dialog). The other
 * captured states are held only.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ScreenBodyContent(
    private val onBack: () -> Unit, private val selectedTab: MutableState<*>, private val session: MutableState<*>,
    private val stateHolder: MutableState<*>, private val scope: CoroutineScope, private val viewModel: AiCodingViewModel,
    private val drawerOpen: MutableState<*>, private val expanded: MutableState<*>, private val showSheet: MutableState<*>,
    private val showDialog: MutableState<*>, private val listState: Any?, private val showMenu: MutableState<*>,
    private val showFilter: MutableState<*>, private val selected: MutableState<*>, private val context: Context,
    private val content: Function3<*, *, *, *>, private val showPreview: MutableState<*>, private val storage: ProjectStorage,
    private val flagJ: MutableState<*>, private val flagK: MutableState<*>, private val flagL: MutableState<*>,
    private val flagM: MutableState<*>, private val flagN: MutableState<*>, private val flagO: MutableState<*>,
    private val flagP: MutableState<*>,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        val current = session.value as AiCodingSession?
        Column {
            Row {
                TextButton(onClick = onBack) { Text("←") }
                TextButton(onClick = { (drawerOpen as MutableState<Any?>).value = true }) { Text(Strings.sessionList) }
                Text(current?.title ?: Strings.newConversation)
            }
            current?.messages?.forEach { message: AiCodingMessage ->
                Text(message.content, Modifier.clickable { (selected as MutableState<Any?>).value = message })
            }
        }
    }
}

/** A sheet of the screen's two item lists (`DetailScreenContent`, flag R; sheet content): one row per entry (guess). */
@Suppress("UNUSED_PARAMETER")
class ListSheetContent(
    private val session: MutableState<*>, private val viewModel: AiCodingViewModel, private val stateHolder: MutableState<*>,
    private val items: List<*>, private val moreItems: List<*>, private val onBack: () -> Unit, private val scope: CoroutineScope,
    private val shown: MutableState<*>,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?) {
        Column {
            (items + moreItems).forEach { Text(it.toString()) }
        }
    }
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
