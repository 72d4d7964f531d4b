package ke

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/** ScreenContentLambda4 kind 25's rule row trailing slot: a delete button handing the rules without this one on. */
@Suppress("UNUSED_PARAMETER")
class o_2(private val index: Int, private val kind: Int, private val rules: List<*>, private val onRulesChange: (Any?) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        IconButton(onClick = { onRulesChange(rules.filterIndexed { i, _ -> i != index }) }) { Icon(ImageVector("Delete"), null) }
    }
}
