package app.ui.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.brimevo.ui.webview.WebViewActivity

/**
 * The dialog body `BuildInfoContent`'s last kind shows over a [WebViewActivity]: [title] in the given colour, [message]
 * under it, then one line a listed item.
 */
class ActivityDialogContent(
    private val activity: WebViewActivity,
    private val textColor: Long,
    private val title: String,
    private val message: String,
    private val items: ArrayList<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Column {
            Text(title, color = Color(textColor))
            Text(message)
            items.forEach { Text(it.toString()) }
        }
    }
}
