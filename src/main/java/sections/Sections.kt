package sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** Settings sections of the app editor. */
object Sections {
    /** A section's header: its icon, title and switch ([checked]; a change goes to [onToggle]). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ToggleSection(icon: Painter, title: String, checked: Boolean, onToggle: Any?, composer: Composer, changed: Int) {
        Row {
            Image(painter = icon, contentDescription = null)
            Text(title)
            Switch(checked = checked, onCheckedChange = { (onToggle as (Any?) -> Any?).invoke(it) })
        }
    }
}
