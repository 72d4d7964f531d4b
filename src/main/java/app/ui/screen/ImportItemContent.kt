package app.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community2.PostMediaItem

/**
 * The item content of a lazy list over [items] (scope, index) and its compiled form (scope, index, composer,
 * changed), by kind: 9 a post's tag (`app.community.ui4.LazyRowItems` variant 0), 10 and 11 a post's media (its
 * type and link), 5 and 8 (`app.ui6.LazyListBuilder`, `UiActionLambda`'s AI module list) the item's own text
 * (guess: neither caller tells more).
 */
class ImportItemContent(private val items: List<*>, private val kind: Int) :
    Function2<LazyItemScope, Int, Unit>, Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invoke(scope, index)

    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        when (kind) {
            9 -> Text("#$item", modifier = Modifier.padding(end = 6.dp))
            10, 11 -> {
                val media = item as PostMediaItem
                Text(media.mediaType + " " + (media.thumbnailUrl ?: media.urlGithub ?: media.urlGitee ?: ""), modifier = Modifier.padding(end = 6.dp))
            }
            else -> Text(item.toString())
        }
    }
}
