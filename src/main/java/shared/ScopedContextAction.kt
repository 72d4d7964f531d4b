package shared

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import entries.Entry
import kotlinx.coroutines.CoroutineScope

/** An entry row's copy (kind 1): its title onto the clipboard. */
@Suppress("UNUSED_PARAMETER")
class ScopedContextAction(private val scope: CoroutineScope, private val context: Context, private val kind: Int) : (Entry) -> Unit {
    override fun invoke(entry: Entry) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("entry", entry.title))
    }
}
