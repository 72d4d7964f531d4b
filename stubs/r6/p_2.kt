// Stand-in for Coil's compose image (minified r6.p_2.a = AsyncImage(model, contentDescription, modifier,
// contentScale, composer, changed, defaults)): forwards to the Coil stand-in (an "Image" node).
package r6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object p_2 {
    @JvmStatic
    fun a(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, defaults: Int) =
        AsyncImage(model, contentDescription, modifier ?: Modifier, contentScale ?: ContentScale.Fit)
}
