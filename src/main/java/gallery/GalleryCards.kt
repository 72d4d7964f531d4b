package gallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.runContent
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.GalleryItem
import model.WebProject
import state.ScreenState

/** Gallery cards (`compose.ComposeContent` kinds 8 and 25, restart form). */
object GalleryCards {
    /** A card whose body is [content]; clicking it runs [onClick]. */
    @JvmStatic
    fun FeatureCard(state: ScreenState?, content: Function3<*, *, *, *>?, onClick: Function0<*>?, composer: Composer, changed: Int) {
        Card(modifier = Modifier.clickable { onClick?.invoke() }) {
            runContent(content, composer, this)
        }
    }

    /** A gallery item: its name, with open and remove buttons. */
    @JvmStatic
    fun GalleryItemCard(item: GalleryItem?, onClick: Function0<*>?, onRemove: Function0<*>?, composer: Composer, changed: Int) {
        Row(modifier = Modifier.clickable { onClick?.invoke() }) {
            Text(item?.name ?: "")
            TextButton(onClick = { onRemove?.invoke() }) { Text(Strings.delete) }
        }
    }
}

/** Project cards (`compose.ComposeContent` kind 10, restart form). */
object ProjectCards {
    /** A card whose body is [content]; clicking it runs [onClick]. */
    @JvmStatic
    fun ProjectCard(project: WebProject?, onClick: Function0<*>?, content: Function2<*, *, *>?, composer: Composer, changed: Int) {
        Card(modifier = Modifier.clickable { onClick?.invoke() }) {
            Column { runContent(content, composer) }
        }
    }
}
