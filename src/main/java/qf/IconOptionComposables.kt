package qf

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** An icon option's content (`app.ui.compose3.ScreenContentLambda6` 0): its image over its label, the label in the primary colour when [selected]. */
object IconOptionComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun IconOption(painter: Painter?, label: String?, selected: Boolean, composer: Composer, changed: Int) {
        Column(Modifier.padding(8.dp)) {
            if (painter != null) Icon(painter, contentDescription = label)
            if (selected) Text(label ?: "", color = MaterialTheme.colorScheme.primary) else Text(label ?: "")
        }
    }
}
