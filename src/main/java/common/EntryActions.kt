package common

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import entries.Entry
import entries.EntryManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** An entry row's tap (kind 1): the entry becomes the selected one. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class EntrySelectAction(private val entry: Entry, private val selected: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (selected as MutableState<Any?>).value = entry
    }
}

/** An entry row's delete (kind 2): the manager drops the entry. */
@Suppress("UNUSED_PARAMETER")
class EntryManagerAction(private val scope: CoroutineScope, private val manager: EntryManager, private val context: Context, private val kind: Int) :
    (Entry) -> Unit {
    override fun invoke(entry: Entry) {
        scope.launch { manager.remove(entry) }
    }
}

/** An entry row's share (kind 1): its title sent to the app the user picks. */
@Suppress("UNUSED_PARAMETER")
class ContextAction(private val context: Context, private val kind: Int) : (Entry) -> Unit {
    override fun invoke(entry: Entry) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, entry.title)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The notice cards' colours by type: container and content. */
object NoticeColors {
    @JvmField val warning = listOf(Color(0xFFFFF3E0), Color(0xFFE65100))
    @JvmField val event = listOf(Color(0xFFFCE4EC), Color(0xFFC2185B))
    @JvmField val info = listOf(Color(0xFFE3F2FD), Color(0xFF1565C0))
}
