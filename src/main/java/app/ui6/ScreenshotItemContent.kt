/*
 * Draws one screenshot, chosen by index from a shared state list, as an image that fills its slot,
 * is cropped and has 12dp rounded corners. moduleId changes only the accessibility label. The
 * value 1 uses a different label prefix, while 0 and every other value share the same prefix.
 * Loading, clipping and cropping are the same in all branches.
 */
package app.ui6

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlin.jvm.internal.Lambda

class ScreenshotItemContent(
    val index: Int,
    val screenshots: MutableState<List<Any?>>,
    val moduleId: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        when (moduleId) {
            0 -> {
                // The masked check is (i and 11) == 2. For i = 2 the body may be skipped if the
                // composer allows it. For i = 3, 3 and 11 gives 3, so the image is drawn.
                when (i and 11 == 2 && composer.skipping) {
                    true -> {
                        composer.skipToGroupEnd()
                    }
                    else -> {
                        // index must lie within screenshots.value, or the list lookup throws.
                        // Reading value also ties this item to changes in the list.
                        val item = screenshots.value[index]
                        // Whatever object sits at that index is passed to Coil's AsyncImage as its
                        // model, with no conversion.
                        AsyncImage(
                            model = item,
                            contentDescription = "截图 ${(index + 1)}",
                            modifier = Modifier.fillMaxSize()
                                .clip(RoundedCornerShape(12.dp)),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
            1 -> {
                when (i and 11 == 2 && composer.skipping) {
                    true -> {
                        composer.skipToGroupEnd()
                    }
                    else -> {
                        val item = screenshots.value[index]
                        // This branch differs from the other two only in the label text.
                        AsyncImage(
                            model = item,
                            contentDescription = "新截图 ${(index + 1)}",
                            modifier = Modifier.fillMaxSize()
                                .clip(RoundedCornerShape(12.dp)),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
            else -> {
                when (i and 11 == 2 && composer.skipping) {
                    true -> {
                        composer.skipToGroupEnd()
                    }
                    else -> {
                        // Every moduleId other than 0 and 1 ends up here, with the same label as
                        // branch 0.
                        val item = screenshots.value[index]
                        AsyncImage(
                            model = item,
                            contentDescription = "截图 ${(index + 1)}",
                            modifier = Modifier.fillMaxSize()
                                .clip(RoundedCornerShape(12.dp)),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
        }
    }
}
