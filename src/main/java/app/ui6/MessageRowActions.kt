package app.ui6

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.ai.agent.ProjectStorage
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope

/**
 * An AI message row's image tap (`PlanListContent`): the image opens in the app that views it, where there is one. The
 * export's settings state, the scope and the storage are carried.
 */
@Suppress("UNUSED_PARAMETER")
class MediaPreviewHandler(
    settings: MutableState<Any?>,
    private val context: Context,
    scope: CoroutineScope,
    storage: ProjectStorage,
) : (String) -> Unit {
    override fun invoke(path: String) {
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(path)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}

/** An AI message row's copy action (`PlanListContent`): the text goes to the clipboard, with a short toast. Guess. */
class ItemPlaceholder(private val context: Context, val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("message", text))
        Toast.makeText(context, Strings.copied, Toast.LENGTH_SHORT).show()
    }
}
