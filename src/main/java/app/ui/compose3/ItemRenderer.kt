package app.ui.compose3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/**
 * An option chip's leading icon (`ListItemLambda`): a check while the option is the chosen one, the none option
 * (mode 0) for a null track id, the off option (mode 1) for -1.
 */
class ItemRenderer(private val trackId: Long?, private val mode: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val chosen = if (mode == 0) trackId == null else trackId == -1L
        if (chosen) Icon(Icons.Filled.Check, null)
    }
}
