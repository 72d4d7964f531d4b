package statusbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** The app's own status bar drawn over fullscreen content: its colour or image, at its alpha and height (dp; 0 = 24). */
@Composable
fun StatusBarOverlay(backgroundType: String, color: String?, image: String?, alpha: Float, height: Int, modifier: Modifier = Modifier) {
    val barModifier = modifier.fillMaxWidth().height((if (height > 0) height else 24).dp).alpha(alpha)
    if (backgroundType == "IMAGE" && image != null) {
        AsyncImage(model = image, contentDescription = null, modifier = barModifier)
    } else {
        val parsed = try { Color(android.graphics.Color.parseColor(color ?: "#000000")) } catch (e: IllegalArgumentException) { Color.Black }
        Box(modifier = barModifier.background(parsed))
    }
}
