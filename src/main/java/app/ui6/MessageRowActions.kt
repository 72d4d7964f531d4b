package app.ui6

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.ai.agent.ProjectStorage
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope

/**
 * An AI message row's image tap (`PlanListContent`): the tapped image's path becomes the previewed image in [preview].
 * The context, scope and storage are carried. Guess from the name and the row's image list.
 */
class MediaPreviewHandler(
    private val preview: MutableState<Any?>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val storage: ProjectStorage,
) : (String) -> Unit {
    override fun invoke(path: String) {
        preview.value = path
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
