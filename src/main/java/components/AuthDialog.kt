package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent

/**
 * The buttons, chips, cards and option rows the dialogs and settings panels share. The compiled-form
 * members take the composer, changed flags and default mask as the compiled callers pass them; a set
 * bit in the mask means "use the default" for that argument.
 */
object AuthDialog {
    /** A filled button (the progress-aware action button of a card). */
    @Composable
    @JvmStatic
    fun ActionButton(
        onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null,
        contentPadding: PaddingValues? = null, content: @Composable RowScope.() -> Unit,
    ) = Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, contentPadding = contentPadding, content = content)

    /** A selectable chip with a label and an optional leading icon. */
    @Composable
    @JvmStatic
    fun OptionChip(
        selected: Boolean, onClick: () -> Unit, label: @Composable () -> Unit, modifier: Modifier = Modifier,
        leadingIcon: (@Composable () -> Unit)? = null,
    ) = FilterChip(selected = selected, onClick = onClick, label = label, modifier = modifier, leadingIcon = leadingIcon)

    /** One option of a choice group: a chip with its title, and its summary under it when given. */
    @Composable
    @JvmStatic
    fun toggleOption(selected: Boolean, onToggle: () -> Unit, title: String, summary: String?) {
        Column {
            FilterChip(selected = selected, onClick = onToggle, label = { Text(title) })
            if (summary != null) Text(summary)
        }
    }

    /** [toggleOption] whose summary is a compiled composable (the encryption row's expand/collapse chevron), shown beside the chip. */
    @Composable
    @JvmStatic
    fun toggleOption(selected: Boolean, onToggle: () -> Unit, title: String, summary: Function2<*, *, *>) {
        androidx.compose.foundation.layout.Row {
            FilterChip(selected = selected, onClick = onToggle, label = { Text(title) })
            runContent(summary, androidx.compose.runtime.currentComposer)
        }
    }

    /** The confirm button of a password dialog. */
    @Composable
    @JvmStatic
    fun passwordDialog(onConfirm: () -> Unit, confirmEnabled: Boolean, title: String) {
        TextButton(onClick = onConfirm, enabled = confirmEnabled) { Text(title) }
    }

    /** A text button with the given content. */
    @Composable
    @JvmStatic
    fun TextActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
        TextButton(onClick = onClick, modifier = modifier, enabled = enabled, content = content)

    private fun enabled(enabled: Boolean, defaults: Int, bit: Int) = if (defaults and bit != 0) true else enabled

    private fun button(composer: Composer, onClick: Any?, modifier: Modifier?, enabled: Boolean, content: Any?) =
        compiledNode(composer, "Button", modifier, {
            @Suppress("UNCHECKED_CAST")
            this.onClick = onClick as (() -> Unit)?
            this.enabled = enabled
        }) { runContent(content, composer) }

    /** Compiled form of an outlined button. */
    @JvmStatic
    fun EnhancedButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = button(composer, onClick, modifier, enabled(enabled, defaults, 4), content)

    /** Compiled form of a filled button. */
    @JvmStatic
    fun actionButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = button(composer, onClick, modifier, enabled(enabled, defaults, 4), content)

    /** Compiled form of an elevated card. */
    @JvmStatic
    fun EnhancedElevatedCard(
        modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = compiledNode(composer, "Card", modifier, {}) { runContent(content, composer) }

    /** Compiled form of an icon toggle button showing [icon]. */
    @JvmStatic
    fun toggleButton(
        checked: Boolean, onToggle: Any?, icon: ImageVector?, modifier: Modifier?, enabled: Boolean, colors: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = compiledNode(composer, "Toggle", modifier, {
        @Suppress("UNCHECKED_CAST")
        this.onClick = onToggle as (() -> Unit)?
        this.checked = checked
        this.enabled = enabled(enabled, defaults, 16)
        this.text = icon?.name
    })

    /** Compiled form of an icon toggle button with composed content. */
    @JvmStatic
    fun SelectableOption(
        selected: Boolean, onClick: Any?, content: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = compiledNode(composer, "Toggle", modifier, {
        @Suppress("UNCHECKED_CAST")
        this.onClick = onClick as (() -> Unit)?
        this.checked = selected
        this.enabled = enabled(enabled, defaults, 16)
    }) { runContent(content, composer) }

    /** A dialog's body while its work is under way: a progress indicator. */
    @Composable
    @JvmStatic
    fun Content() = androidx.compose.material3.CircularProgressIndicator()
}
