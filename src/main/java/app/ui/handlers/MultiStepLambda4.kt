package app.ui.handlers

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.ui.screen.ConsoleLogEntry
import com.brimevo.core.i18n.Strings

/**
 * A console row's button; [kind] picks it. 3 copies the entry's message to the clipboard and says so
 * (the full log with its time is `DispatchLambda3` 1).
 */
class MultiStepLambda4(
    private val clipboard: ClipboardManager,
    private val entry: ConsoleLogEntry,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> {
                clipboard.setText(AnnotatedString(entry.message))
                Toast.makeText(context, Strings.copied, Toast.LENGTH_SHORT).show()
            }
            else -> throw IllegalStateException("MultiStepLambda4 kind $kind has no body")
        }
    }
}
