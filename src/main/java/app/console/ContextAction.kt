package app.console

import android.content.Context
import android.content.Intent

/**
 * Shares the pressed link or media address through the system share sheet.
 */
class ContextAction(val context: Context) : (String) -> Unit {
    override fun invoke(url: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
