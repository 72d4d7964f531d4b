// Stand-in for Jetpack Compose ui graphics (DrawScope.drawPath$default under the holder name its callers use):
// a set bit in [mask] leaves that argument at its default (bit 2: alpha 1).
package app.ui.util

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

object ListSection {
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: Any?, mask: Int) =
        scope.drawPath(path, brush, if (mask and 4 != 0) 1f else alpha)
}
