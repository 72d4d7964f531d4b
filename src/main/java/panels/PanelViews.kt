package panels

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.runContent
import state.ScreenState

/** Panels (`compose.ComposeContent` kind 11, restart form). */
object PanelViews {
    /** A back button over the panel's [content]. */
    @JvmStatic
    fun PanelContent(state: ScreenState?, content: Function2<*, *, *>?, onBack: Function0<*>?, composer: Composer, changed: Int) {
        Column {
            IconButton(onClick = { onBack?.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            runContent(content, composer)
        }
    }
}
