/*
 * Wraps one of two label composables, AppStoreScreens.InfoLabel or IconWidgets.IconInfoLabel, as a
 * two-argument Compose lambda. It passes its captured modifier, ImageVector, size, texts and flags
 * through unchanged.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.widgets.IconWidgets
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

// Re-invokes the info label composable when its scope recomposes
class TextLineLambda private constructor(
    private val variant: Int,
    private val modifier: Modifier,
    private val textStyle: ImageVector,
    private val fontSize: Long,
    private val text: String,
    private val label: String,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Variant 0, InfoLabel. The two public constructors take the same values in different orders,
     * so the argument order alone picks the variant.
     */
    constructor(
        modifier: Modifier,
        textStyle: ImageVector,
        fontSize: Long,
        text: String,
        label: String,
        changedFlags: Int
    ) : this(0, modifier, textStyle, fontSize, text, label, changedFlags)

    constructor(
        textStyle: ImageVector,
        text: String,
        label: String,
        fontSize: Long,
        modifier: Modifier,
        changedFlags: Int
    ) : this(1, modifier, textStyle, fontSize, text, label, changedFlags)

    /**
     * The incoming changed value is not used. Instead, the captured flags get their lowest bit set
     * (for example 6 becomes 7) before going through updateChangedFlags, and both targets receive
     * the same argument order.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> AppStoreScreens.InfoLabel(
                updateChangedFlags(changedFlags or 1), fontSize, composer, text, label, modifier, textStyle
            )
            else -> IconWidgets.IconInfoLabel(
                updateChangedFlags(changedFlags or 1), fontSize, composer, text, label, modifier, textStyle
            )
        }
    }
}
