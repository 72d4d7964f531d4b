/*
 * Renders a select-background control in one of two shapes, chosen by which public constructor is
 * used. One shape is a filled button with an error-coloured container and a text label; the other
 * is an icon button that fills the available size. The `enabled` flag drives both shapes the same
 * way. While it is true, the control is disabled and shows a small spinner. While it is false, the
 * control is clickable and shows a photo icon.
 */
package app.ui6

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Photo
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * The private constructor takes `mode` directly. The public constructors differ only in argument
 * order: (content, enabled) gives mode 0 and (enabled, content) gives mode 1, so swapping the
 * arguments switches the variant.
 */
class SurfaceContent private constructor(
    private val mode: Int,
    private val enabled: Boolean,
    private val content: () -> Unit,
) {

    // Filled button variant
    constructor(content: () -> Unit, enabled: Boolean) : this(0, enabled, content)

    // Icon button variant
    constructor(enabled: Boolean, content: () -> Unit) : this(1, enabled, content)

    @Composable
    operator fun invoke() {
        // Only 0 and 1 can be set from outside, and every value other than 0 falls to the icon
        // button.
        when (mode) {
            0 -> {
                Button(
                    onClick = content,
                    enabled = !enabled,
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
                ) {
                    // The spinner and the icon are both 18 dp, so the button keeps its size when
                    // `enabled` flips.
                    if (enabled) {
                        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    } else {
                        Icon(imageVector = Icons.Outlined.Photo, contentDescription = null, tint = Color.White, modifier = Modifier.size(18.dp))
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = Strings.selectBackground, style = MaterialTheme.typography.bodyMedium)
                }
            }
            else -> {
                IconButton(
                    onClick = content,
                    modifier = Modifier.fillMaxSize(),
                    enabled = !enabled
                ) {
                    if (enabled) {
                        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    } else {
                        // Unlike the filled variant, the icon here has no white tint and takes the
                        // icon button's default colour.
                        Icon(imageVector = Icons.Outlined.Photo, contentDescription = null, modifier = Modifier.size(18.dp))
                    }
                }
            }
        }
    }
}
