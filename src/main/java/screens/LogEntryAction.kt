package screens

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.ui.screen.ConsoleLogEntry
import com.brimevo.core.i18n.Strings

/** A tap on a console line (kind 13): copies its message and says so. */
@Suppress("unused")
class LogEntryAction(private val clipboard: ClipboardManager, private val entry: ConsoleLogEntry, private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        clipboard.setText(AnnotatedString(entry.message))
        Toast.makeText(context, Strings.copied, Toast.LENGTH_SHORT).show()
    }
}
