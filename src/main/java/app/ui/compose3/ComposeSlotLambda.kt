/*
 * Stores title-bar arguments so renderTitleBar can be called again later with a fresh Composer,
 * reusing the same title, subtitle, icon name, weight, alignment and modifier each time.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ComposeSlotLambda(
    val title: String,
    val subtitle: String?,
    val iconName: String,
    val weight: Float,
    val alignment: Int,
    val modifier: Modifier,
    val flags: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored; the flags captured at construction, with their
        // lowest bit set, are passed through updateChangedFlags instead.
        renderTitleBar(
            title,
            subtitle,
            iconName,
            weight,
            alignment,
            modifier,
            composer,
            updateChangedFlags(flags or 1)
        )
    }
}
