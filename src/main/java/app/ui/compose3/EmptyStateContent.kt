package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.ui6.EmptyStateAction

/** An empty list's row (`MultiScreenLambda` 6, kind 20): the message, then the action's button running [onClick]. */
class EmptyStateContent(
    private val message: String,
    private val action: EmptyStateAction,
    private val onClick: () -> Unit,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Column {
            Text(message)
            TextButton(onClick = onClick) { Text(action.label) }
        }
    }
}
