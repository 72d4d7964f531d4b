/*
 * Renders one of two small label contents, picked by the constructor used. Mode 0 needs only the
 * size of a map and shows an expand or collapse label. Mode 1 takes an optional name and emits a
 * sequence of small rounded chips: the name chip, two fixed chips, and a last chip only when
 * expanded. The expanded flag means something different in each mode. The content is stored
 * untyped and cast back in invoke, relying on each constructor pairing its mode with the matching
 * content type.
 */
package app.ui6

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import app.ui5.StackLabelContent

/** Mode 0: label of the expand/collapse button; mode 1: tag chips of a flow row. */
internal class ToggleLabelContent private constructor(
    private val mode: Int,
    private val expanded: Boolean,
    private val content: Any?,
    private val tintColor: Color
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * The mode 1 form: a null content drops the name chip, and expanded decides whether the final
     * chip appears.
     */
    constructor(tintColor: Color, content: String?, expanded: Boolean) :
        this(mode = 1, expanded = expanded, content = content, tintColor = tintColor)

    /**
     * The mode 0 form: only the map's entry count is used, never its keys or values.
     */
    constructor(expanded: Boolean, content: Map<String, Any>, tintColor: Color) :
        this(mode = 0, expanded = expanded, content = content, tintColor = tintColor)

    @Composable
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // The primary constructor is private, so the mode is only ever 0 or 1, and anything but 0
        // falls to the chip branch.
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val map = content as Map<String, Any>
                // For example, a collapsed three-entry map shows the expand-all text followed by
                // "(3)"; when expanded, the collapse text shows with no count.
                val count = map.size
                Text(
                    text = if (expanded) Strings.collapse
                    else "${Strings.expandAll} ($count)",
                    color = tintColor,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            else -> {
                // A null name skips only the first chip; the two fixed chips still draw.
                val name = content as String?
                if (name != null) {
                    Surface(
                        shape = RoundedCornerShape(4.dp),
                        color = tintColor.copy(alpha = 0.12f),
                        content = { StackLabelContent(name, tintColor.value.toLong(), 11)() }
                    )
                }
                // The fixed chips are filled with constant colours at 15% alpha, while the name
                // chip uses the tint at 12%. No container is emitted here, so the caller's scope
                // arranges the chips.
                Surface(
                    shape = RoundedCornerShape(4.dp),
                    color = Color(4286020532).copy(alpha = 0.15f),
                    content = { ComposableContentLambda.phpLabel(currentComposer, 0) }
                )
                Surface(
                    shape = RoundedCornerShape(4.dp),
                    color = Color(4278205271).copy(alpha = 0.15f),
                    content = { ComposableContentLambda.sqliteLabel(currentComposer, 0) }
                )
                if (expanded) {
                    Surface(
                        shape = RoundedCornerShape(4.dp),
                        color = Color(4294929205).copy(alpha = 0.15f),
                        content = { ComposableContentLambda.importedLabel(currentComposer, 0) }
                    )
                }
            }
        }
    }
}
