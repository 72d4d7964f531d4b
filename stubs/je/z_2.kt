// Stand-in for the bottom sheet's drag handle slot (minified je.z_2, kind 25): a small bar over the sheet state.
package je

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class z_2(private val sheetState: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Box(Modifier.size(32.dp, 4.dp))
        return Unit
    }
}
