/*
 * Three recomposition callbacks each capture a component's arguments. When Compose invokes one
 * with a composer, it re-runs that component with the captured values. Each ignores the incoming
 * changedFlags. SectionHeader and ModifierItemCall derive their flags from the captured changed
 * value, while InfoCardCall passes a constant.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui4.AppScreenUtils

/** Recomposes the section header with the captured arguments. */
class SectionHeader(
    private val label: String,
    private val isStaggered: Boolean,
    private val onClick: Function3<*, *, *, *>,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * The flags are rebuilt from the captured changed value with its lowest bit set. For example,
     * a captured 6 becomes 6 or 1 = 7 before updateChangedFlags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        AppScreenUtils.renderSectionHeader(
            label,
            isStaggered,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}

/** Recomposes the captured item component. */
class ModifierItemCall(
    private val modifier: Modifier,
    private val item: x0.j,
    private val index: Int,
    private val enabled: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        x0.pa.m(modifier, item, index, enabled, composer, updateChangedFlags(changed or 1))
    }
}

/** Recomposes the captured card component with fixed change flags. */
class InfoCardCall(
    private val title: String,
    private val subtitle: String,
    private val icon: y1.e_2,
    private val label: String,
    private val color: Long,
    private val highlighted: Boolean,
    private val content: ComposableLambda,
    changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        c2.c_2.e(title, subtitle, icon, label, color, highlighted, content, composer, updateChangedFlags(1769473))
    }
}
