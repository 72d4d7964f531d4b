package actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.brimevo.core.i18n.Strings

/**
 * Puts [text] on the clipboard under [label] and says so in a toast (WeightedRowContent's copy button,
 * kind 6; the only kind any caller builds).
 */
class ContextTextAction(
    private val context: Context,
    private val label: String,
    private val text: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        Toast.makeText(context, Strings.copied, Toast.LENGTH_SHORT).show()
    }
}
