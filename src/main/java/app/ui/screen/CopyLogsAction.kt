package app.ui.screen

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.brimevo.core.i18n.Strings
import java.text.SimpleDateFormat

/** The console's copy button: puts every log line, formatted by [LogEntryFormatter] of [kind], on the clipboard. */
class CopyLogsAction(
    private val logs: List<*>,
    private val clipboard: ClipboardManager,
    private val context: Context,
    private val dateFormat: SimpleDateFormat,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val formatter = LogEntryFormatter(dateFormat, kind)
        clipboard.setText(AnnotatedString(logs.joinToString("\n") { formatter(it!!) as String }))
        Toast.makeText(context, Strings.copied, Toast.LENGTH_SHORT).show()
    }
}
