package app.ui.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

/** The `composed` factory of an insets modifier: pads the content by the spec's insets. */
class InsetsModifierFactory(private val insets: InsetsSpec, private val kind: Int) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = modifier.padding(insets.padding)
}
