package design

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** A clickable card (`app.ui.compose3.ItemContentLambda` type 7). */
@Composable
fun showCard(onClick: () -> Unit, modifier: Modifier, shape: Shape, content: @Composable () -> Unit) =
    Surface(onClick = onClick, modifier = modifier, shape = shape, content = content)
