package app.ui.compose3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/** UrlPanelLambda's three button labels: a retries the failed URL, b stands with the bare error, c tests and saves. */
object a4_2 {
    @JvmField val a: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.retry) }
    @JvmField val b: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.confirm) }
    @JvmField val c: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.test) }
}
