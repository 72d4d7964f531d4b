// Stand-in for Jetpack Compose (androidx.compose.foundation): drawing modifiers are recorded; clickable keeps its
// handler for the screen harness.
package androidx.compose.foundation

import androidx.compose.ui.ClickableModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.record
import androidx.compose.ui.unit.Dp

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Any?): Modifier =
    then(ClickableModifier(enabled) { onClick() })

fun Modifier.clickable(
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, indication: Any?, enabled: Boolean = true,
    onClickLabel: String? = null, role: Any? = null, onClick: () -> Any?,
): Modifier = clickable(enabled, onClickLabel, role, onClick)

fun Modifier.background(color: Color, shape: Any? = null): Modifier = record("background", color, shape)
fun Modifier.background(brush: androidx.compose.ui.graphics.Brush, shape: Any? = null, alpha: Float = 1f): Modifier =
    record("background", brush, shape)
fun Modifier.border(width: Dp, color: Color, shape: Any? = null): Modifier = record("border", width.value, color, shape)

class BorderStroke(val width: Dp, val brush: Any?)

fun BorderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, color as Any?)
