/*
 * Restarts x0.a9_2.b with the same arguments and the current composer, adjusting only the first
 * flags word.
 */
package app.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Calls [x0.a9_2.b] again with the captured arguments, the current composer and the updated changed flags.
 */
@Composable
internal fun SwitchComposableLambda(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    isChecked: Boolean,
    content: ((Composer, Int) -> Unit)?,
    trailingContent: ((Composer, Int) -> Unit)?,
    timeoutMillis: Long,
    delayMillis: Long,
    mask: Int,
    flags: Int,
) {
    // Bit 0 is set on mask before updateChangedFlags, while flags is passed through unchanged.
    x0.a9_2.b(
        enabled, onClick, modifier, isChecked, content, trailingContent, timeoutMillis, delayMillis,
        currentComposer, updateChangedFlags(mask or 1), flags
    )
}
