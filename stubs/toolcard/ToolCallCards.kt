// Stand-in for Jetpack Compose foundation's text-field selection toolbar and handles (minified here as
// toolcard.ToolCallCards.ToolCallCard = SelectionToolbarAndHandles(TextFieldSelectionManager, show)).
// The Compose stand-in has no text selection, so there is no toolbar: it shows nothing.
package toolcard

import androidx.compose.runtime.Composer
import app.ui.text.Navigator

object ToolCallCards {
    @JvmStatic
    fun ToolCallCard(manager: Navigator, show: Boolean, composer: Composer, changed: Int) {
    }
}
