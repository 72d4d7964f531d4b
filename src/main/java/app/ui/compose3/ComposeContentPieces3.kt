package app.ui.compose3

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

// Pieces of `ComposeContentLambda` kinds 0 (the AI icon generator form) and 1 (a screen's top bar).

/** The icon generator's slot contents: the note shown when no image model is set, and the prompt's placeholder. */
object IconGeneratorComposables {
    @JvmField val noModelsContent: (Composer, Int) -> Unit = { _, _ -> Text(Strings.noImageModel) }
    @JvmField val promptPlaceholder: (Composer, Int) -> Unit = { _, _ -> Text(Strings.describeIcon) }
}

/** The reference images row (kind 4): each picked image (a tap removes it) and the add button, which opens the picker. */
class ReferenceImageRowContent(private val kind: Int, private val imagesState: a1.g1_2, private val picker: e.h_2) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val images = imagesState.value as List<*>? ?: emptyList<Any?>()
        images.forEach { image ->
            scope.item {
                TextButton(onClick = { imagesState.value = images - image }) { Text((image as? Uri)?.lastPathSegment ?: image.toString()) }
            }
        }
        scope.item { TextButton(onClick = { picker.launch("image/*") }) { Text(Strings.addImage) } }
    }
}

/** A screen's top bar title slot (kind 1). */
object TopBarComposables {
    @JvmField val titleContent: (Composer, Int) -> Unit = { _, _ -> Text(Strings.details) }
}

/** The top bar's back arrow (kind 1): leaves the mode [state] holds when on, else goes back. */
class NavigationIconContent(private val onBack: () -> Unit, private val state: a1.g1_2, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        IconButton(onClick = { if (state.value == true) state.value = false else onBack() }) {
            Icon(Icons.Filled.ArrowBack, contentDescription = Strings.back)
        }
    }
}
