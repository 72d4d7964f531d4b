/*
 * Renders the text label of an expand or collapse button. The mode picks one of three label
 * styles, and the collection's size supplies the number shown when not expanded. In every mode,
 * the expanded state shows a short close or collapse word without a count.
 */
package app.ui6

import com.brimevo.core.i18n.Strings
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import x0.j1_2 as ColorSchemeKt
import x0.y9 as TextKt
import androidx.compose.material3.Typography
import x0.wa_2 as TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/**
 * 展开/收起按钮内容
 * @param showForm 是否展开状态
 * @param version 条目集合，用其数量计算按钮文字
 * @param mode 0：“全部展开 (总数)”；1：“更多 (总数-5)”；其他：“更多 (总数-3)”
 */
class ExpandCollapseButtonContent constructor(
    val showForm: Boolean,
    val version: Map<*, *>,
    val mode: Int
) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * Each branch does its own skip check on the same masked bits, then builds a label and renders
     * it.
     */
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        val composer = p2
        when (mode) {
            0 -> {
                if ((p3 and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // When collapsed, mode 0 shows the total count, so a map of 9 entries gives
                    // the expand-all string followed by "(9)".
                    val label = if (showForm) {
                        Strings.collapse
                    } else {
                        val expandAll = Strings.expandAll
                        "$expandAll (${version.size})"
                    }
                    val impl = composer as ComposerImpl
                    val style = (impl.consume(TypographyKt.localTypography) as Typography).labelSmall
                    // Only mode 0 applies a theme style: labelSmall with the tertiary color. Modes
                    // 1 and others pass no style or color.
                    TextKt.Text(label, null, (impl.consume(ColorSchemeKt.localColorScheme) as ColorScheme).tertiary, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, style, composer, 0, 0, 65530)
                }
            }
            1 -> {
                if ((p3 and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val label = if (showForm) {
                        Strings.close
                    } else {
                        val more = Strings.more
                        "$more (${version.size - 5})"
                    }
                    TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 131070)
                }
            }
            else -> {
                if ((p3 and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val label = if (showForm) {
                        Strings.close
                    } else {
                        val more = Strings.more
                        "$more (${version.size - 3})"
                    }
                    TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 131070)
                }
            }
        }
    }
}
