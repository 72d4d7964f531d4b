package app.ui6

import androidx.compose.material3.ColorScheme as ThemeColors
import androidx.compose.material3.LocalColorScheme as LocalColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.asset.crypto.ActivityResultHelper
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import m1.n_2 as ModifierCompanion

/**
 * switchContent picks the body: 0 shows switchLabel as text, anything else shows the toggle.
 */
class LabelTextContent private constructor(
    private val hasEntries: Boolean,
    private val switchLabel: Int,
    private val switchContent: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Argument order picks the mode: (Int, Boolean) gives mode 0.
     */
    constructor(switchLabel: Int, hasEntries: Boolean) : this(hasEntries, switchLabel, 0)

    /**
     * (Boolean, Int) gives mode 1; the Int lands in switchLabel, which mode 1 never reads.
     */
    constructor(hasEntries: Boolean, changed: Int) : this(hasEntries, changed, 1)

    override fun invoke(composer: Composer, changed: Int) {
        when (switchContent) {
            0 -> {
            Text(
                text = switchLabel.toString(),
                modifier = androidx.compose.foundation.layout.a_2.l(ModifierCompanion.a, 5, 1),
                        color = if (hasEntries) {
                            (LocalColors.current as ThemeColors).primary
                        } else {
                            // Without entries the number is dimmed to half the subdued colour.
                            (LocalColors.current as ThemeColors).onSurfaceVariant.copy(alpha = 0.5f)
                        },
                fontSize = TextUnit(ActivityResultHelper.toSp(10)),
                fontWeight = FontWeight.Bold,
            )
            }

            else -> {
                ActivityResultHelper.ToggleContent(hasEntries)
            }
        }
    }
}
