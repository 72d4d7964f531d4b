/*
 * Content lambda that calls IconTextButton with its captured icon, text, enabled flag, click
 * handler and both colors.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.agent.ui.AgentToolViews
import kotlin.jvm.internal.Lambda

class TextButtonContent(
    private val icon: ImageVector,
    private val text: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val contentColor: Color,
    private val containerColor: Color,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Sets the lowest bit of the captured flags before updateChangedFlags; the changedFlags
        // argument of invoke is ignored.
        val updatedChanged = updateChangedFlags(changed or 1)
        AgentToolViews.IconTextButton(
            icon,
            text,
            enabled,
            onClick,
            contentColor,
            containerColor,
            composer,
            updatedChanged
        )
    }
}
