/*
 * Renders one of two composables chosen by index: index 0 passes viewModelAction as the click
 * handler, plus a value from f_2.a(8), to t8.a_2.k; any other index shows FeedbackDialog with that
 * action.
 */
package actionicons

import androidx.compose.runtime.Composable
import m0.f_2

internal class ComposableContent(
    val viewModelAction: ViewModelAction,
    val index: Int,
) {
    @Composable
    operator fun invoke() {
        when (index) {
            0 -> {
                val shape = f_2.a(8)
                t8.a_2.k(
                    onClick = viewModelAction,
                    shape = shape,
                    content = ResourceType.buttonContent)
            }
            else -> {
                FeedbackDialog(viewModelAction)
            }
        }
    }
}
