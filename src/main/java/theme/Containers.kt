package theme

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.runContent
import androidx.compose.ui.unit.dp

/** Containers, called in restart form. */
object Containers {
    /** [content] on a full-width surface with the screen's padding (`ComposableRenderer` kind 11). */
    @JvmStatic
    fun drawContainer(content: i1.c_2, composer: Composer, changed: Int) {
        Surface(modifier = Modifier.fillMaxWidth().padding(16.dp)) { runContent(content, composer) }
    }
}
