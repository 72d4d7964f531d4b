// Stand-in for Coil's compose image (coil.compose.AsyncImage), which draws through Compose and so cannot run on the
// Compose stand-in: emits an "Image" node whose text is the content description and whose value is the model
// (a URL, Uri or file, or an ImageRequest's data) it would load.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.emitNode

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) = emitNode("Image", modifier, { this.text = contentDescription; this.value = ((model as? coil.request.ImageRequest)?.data ?: model)?.toString() })
