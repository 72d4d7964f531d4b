package app.ui.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** A bar's layout defaults: the padding around its content. */
object BarLayoutDefaults {
    @JvmField val contentPadding = PaddingValues(16.dp, 0.dp, 16.dp, 0.dp)
}
