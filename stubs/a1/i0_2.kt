// Stand-in for a minified merged content lambda (a1.i0_2): ComposeLambda kind 15's LazyRow content, one item a
// chip-like text per entry of the list (guess: what the pick handler `z5_2` and the context do is not known).
package a1

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text

class i0_2(private val items: List<*>?, private val index: Int, private val handler: app.ui.compose3.z5_2?,
           private val context: android.content.Context?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        items.orEmpty().forEach { entry -> (scope as LazyListScope).item { Text(entry.toString()) } }
        return Unit
    }
}
