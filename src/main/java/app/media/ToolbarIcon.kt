package app.media

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** A toolbar icon: [activeIcon] tinted [tint], described by [viewportSize] (the label read out). */
@Composable
fun ToolbarIcon(activeIcon: ImageVector, viewportSize: String, modifier: Modifier, tint: Color) =
    Icon(activeIcon, viewportSize, modifier, tint)

/** A slot's content: a Text of the label [text] reads (read when drawn, so in the current language). */
class ToolbarLabel(private val text: () -> String) : () -> Unit {
    @Composable
    override fun invoke() {
        Text(text())
    }
}
