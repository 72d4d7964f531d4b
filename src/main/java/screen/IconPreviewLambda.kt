package screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import coil.compose.AsyncImage

/**
 * The icon preview in its 56dp box (`AppListItemsLambda` 1 the app icon, kind 15; 2 the module icon, kind 16): the picked
 * image while one is picked, else an image icon (guess: which of the two states holds the pick is not told; the picked one).
 */
class IconPreviewLambda(
    private val selected: MutableState<Any?>,
    private val picked: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val image = picked.value
        if (image != null) AsyncImage(model = image, contentDescription = null) else Icon(Icons.Filled.Image, null)
    }
}
