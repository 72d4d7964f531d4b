/*
 * Shows, inside a column, a one-row error banner: an error-tinted icon, the message text filling
 * the remaining width, and a text button that dismisses it by writing null into the shared pending
 * state. The variant picks between two near-identical layouts that differ only in icon source,
 * text color and button label.
 */
package app.ui6

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import app.community.ui3.CommunityComponents

/**
 * pendingState is shared with the caller; this class only ever writes null into it and never reads
 * it.
 */
class CardContentLambda(
    private val text: String,
    private val pendingState: MutableState<Any?>,
    private val variant: Int // 0: content of an EnhancedElevatedCard, otherwise content of a Card
) {
    /**
     * The ColumnScope receiver lets an instance be called from a column content lambda; the body
     * itself uses no column-specific modifiers.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Only 0 takes the first branch; every other value, including negatives, falls through to
        // else.
        when (variant) {
            0 -> {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        u0.d_2.i(),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.error
                    )
                    Spacer(Modifier.width(12.dp))
                    // weight(1f) gives the text whatever width the icon, spacer and button leave,
                    // so a long message wraps instead of pushing the button out of the row.
                    Text(text, modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.onErrorContainer)

                    // The click lambda is remembered so the same instance is passed on every
                    // recomposition.
                    TextButton(onClick = remember { { pendingState.value = null } }) {
                        Text(Strings.actionCancel)
                    }
                }
            }
            else -> {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        CommunityComponents.getErrorIcon(),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.error
                    )
                    Spacer(Modifier.width(12.dp))
                    // No color is given here, so the text keeps the default from the current style
                    // and content color, unlike the first branch.
                    Text(text, modifier = Modifier.weight(1f))

                    TextButton(onClick = remember { { pendingState.value = null } }) {
                        // This branch labels the dismiss button Close rather than Cancel.
                        Text(Strings.close)
                    }
                }
            }
        }
    }
}
