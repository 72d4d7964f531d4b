package widgets

import androidx.compose.material3.Button
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.runContent

/** The dialog buttons ModelSelectionContent calls: an icon toggle and the main action button. */
@Suppress("UNUSED_PARAMETER")
object AuthDialog {
    fun toggleButton(checked: Boolean, onToggle: () -> Unit, content: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int, defaults: Int) =
        IconToggleButton(checked, { onToggle() }, modifier ?: Modifier) { runContent(content, composer) }

    fun actionButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        Button(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled) { runContent(content, composer) }
}
