// Stand-in for Jetpack Compose foundation (minified b0.v0, merged lambdas): kind 17 is the text magnifier's modifier
// (its source position and size callback); the stand-in draws no magnifier, so the element is only recorded. Built as
// (action, expanded): the project's expandable action menu's first animated block (ComposeScreenLambda2 kind 5), a
// small button that closes the menu and runs the action. Kind 9 (onClose, selected ids): the extension-module picker's
// top bar action, a "done (n)" button that closes the picker. Kind 16 (media app, activity): the media app's screen.
package b0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class v0(private val kind: Int, private val first: Any?, private val second: Any?) : Modifier.Element, (Any?, Composer, Int) -> Unit {
    constructor(action: () -> Unit, expanded: a1.g1_2) : this(-1, action, expanded)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (kind == 16) {
            sg.e_2.j(first as pe.f_2, second as com.brimevo.ui.media.MediaAppActivity, composer, 0)
            return
        }
        if (kind == 9) {
            TextButton(onClick = first as () -> Unit) { Text("${com.brimevo.core.i18n.Strings.done} (${(second as Set<*>).size})") }
            return
        }
        SmallFloatingActionButton({
            (second as a1.g1_2).value = false
            (first as () -> Unit).invoke()
        }) { Icon(Icons.Filled.Edit, contentDescription = null) }
    }
}
