// Stand-in for the first-commit library copy androidx/compose/foundation/lazy/layout/m1_2 (kept out): only the form
// ScreenContentLambda4 kind 20 builds, a tab's label slot (label, page, the two item lists), showing the label.
package androidx.compose.foundation.lazy.layout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
class m1_2(private val label: String, private val page: Int, private val primary: ArrayList<*>, private val secondary: ArrayList<*>) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(label)
    }
}
