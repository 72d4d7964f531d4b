/*
 * Draws an empty surface with 8 dp rounded corners in black at 70% opacity, and can be called only
 * inside an animated-visibility scope.
 */
package app.gallery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedVisibilityScope.AnimatedIconContent() { Surface(shape = RoundedCornerShape(8.dp), color = Color.Black.copy(alpha = 0.7f)) { } }
