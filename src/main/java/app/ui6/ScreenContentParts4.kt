package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings

// Pieces of ScreenContentLambda4 (app.ui.compose3) written under the names it imports; guesses noted at each.

/** What ScreenContentLambda4 kind 23 hands the extension settings ([wm.c]): no member is read. */
interface om

/** ScreenContentLambda4 kind 23: an extension's settings: its name and description, and a back button (guess: no
 *  file shows more of the page). */
object wm {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(module: ExtensionModule, manager: ExtensionManager, host: re.ce_2, holder: om, onBack: () -> Unit, composer: Composer, changed: Int) {
        Column {
            Text(module.name)
            Text(module.description)
            TextButton(onClick = onBack) { Text(Strings.back) }
        }
    }
}

/** ScreenContentLambda4 kind 21's sheet rows: the sheet closes and the row's launcher (index 0 to 3) opens its picker
 *  with no input (guess: the launchers' contracts fix what they pick). */
@Suppress("UNUSED_PARAMETER")
class ql(private val launcher: e.h_2, private val sheetState: MutableState<Any?>, private val index: Int) : () -> Unit {
    override fun invoke() {
        sheetState.value = false
        launcher.launch(null)
    }
}

/** ScreenContentLambda4 kind 25's field changes (12 pattern, 13 regex, 14 exclude): the value goes into its state. */
@Suppress("UNUSED_PARAMETER")
class vo(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** ScreenContentLambda4 kind 25's rule row: the first commit's [UrlRuleLabel] (0 the pattern, 1 its type). */
typealias zo = UrlRuleLabel
