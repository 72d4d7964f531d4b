/*
 * Draws one lazy-list item as a full-width surface with 12 dp rounded corners, coloured with the
 * highest surface-container colour at half alpha. Inside it goes content built from the two shared
 * states. The kind given at construction is narrowed to 0 or 1 before that content is created, and
 * the item scope p1 is never read.
 */
package app.ui6

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * List item drawing a full-width rounded surface; [kind] 0 shows the first
 * content variant, any other value the second.
 */
internal class SectionHeaderLambda(
    private val headerState: MutableState<Boolean>,
    private val contentState: MutableFloatState,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val composer = p2
        val index = p3
        if (((index and 81) == 16) && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Any non-zero kind, such as 5 or -1, becomes 1.
        val contentKind = if (kind == 0) 0 else 1
        Surface(
            modifier = Modifier.fillMaxWidth(1f),
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.surfaceContainerHighest.copy(alpha = 0.5f),
        ) {
            // A new content object is created on every composition and invoked with the current
            // composer and flags of 0.
            SectionHeaderContentLambda(headerState, contentState, contentKind)(currentComposer, 0)
        }
    } // end invoke
} // end class
