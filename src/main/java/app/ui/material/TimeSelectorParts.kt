package app.ui.material

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The time selector's fields and the separator between them. */
object TimeSelectorParts {
    val separatorWidth = 24.dp

    /** One field (0 the hour, 1 the minutes): its value in two digits; clicking it makes it the edited field. */
    @JvmStatic
    @Composable
    fun timeSelector(modifier: Modifier, value: Int, state: TimeState, selection: Int, colors: TimeColors, composer: Composer, changed: Int) {
        val selected = state.selection.intValue == selection
        val container = if (selected) colors.selectedContainerColor else colors.unselectedContainerColor
        Box(modifier.background(Color(container)).clickable { state.selection.intValue = selection }) {
            Text("%02d".format(value))
        }
    }

    /** The ":" between the hour and the minutes. */
    @JvmStatic
    @Composable
    fun separator(modifier: Modifier, composer: Composer, changed: Int) {
        Box(modifier) { Text(":") }
    }
}
