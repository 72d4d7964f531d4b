package app.ui.material

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Material components, called in compiled form (modifier, thickness, colour, composer, flags, defaults). */
object MaterialComponents {
    /** A horizontal divider; a thickness of 0 (the default) is 1 dp. */
    @JvmStatic
    @Composable
    fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        HorizontalDivider(modifier ?: Modifier, if (thickness > 0f) thickness.dp else 1.dp, Color(color))
    }
}
