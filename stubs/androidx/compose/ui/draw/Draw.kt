// Stand-in for Jetpack Compose (androidx.compose.ui.draw): drawing modifiers are recorded, nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.record

fun Modifier.clip(shape: Shape): Modifier = record("clip", shape)
fun Modifier.alpha(alpha: Float): Modifier = record("alpha", alpha)
fun Modifier.scale(scale: Float): Modifier = record("scale", scale)
fun Modifier.scale(scaleX: Float, scaleY: Float): Modifier = record("scale", scaleX to scaleY)
fun Modifier.rotate(degrees: Float): Modifier = record("rotate", degrees)
