/*
 * Composable lambda whose componentId picks one of three bodies. Ids 0 and 1 draw x0.x_2.a with a
 * color chosen from the count held in i, and with content from StyledContentLambda2. Any other id
 * renders CommunityScreenParts.ThinDivider. destinationState is handed to StyledContentLambda2 in
 * the first two bodies but serves as changed flags in the last.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.community.ui.CommunityScreenParts
import kotlin.jvm.internal.Lambda

class StyledContentLambda(
    val i: Int,
    val destinationState: Int,
    val componentId: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * topPadding is the composer and the parameter i holds the changed flags; the count is the
     * field this.i.
     */
    override fun invoke(topPadding: Composer, i: Int) {
        when (componentId) {
            0 -> {
                // Skips the body when the flags report no change and the composer allows skipping.
                if ((i and 11) != 2 || !topPadding.skipping) {
                    val count = this.i
                    val surfaceColor: Long
                    // Highlight color when the count is positive
                    if (count > 0) {
                        // Each color branch opens its own replaceable group with a distinct key.
                        // When the count moves between positive and zero, the group is replaced
                        // rather than reused; the group is closed after either branch.
                        topPadding.startReplaceableGroup(846430686)
                        // A count above zero takes field w of the consumed value; a zero or
                        // negative count takes field a.
                        surfaceColor = (topPadding.consume(x0.j1_2.a) as x0.h1_2).w
                    } else {
                        topPadding.startReplaceableGroup(846431872)
                        surfaceColor = (topPadding.consume(x0.j1_2.a) as x0.h1_2).a
                    }
                    topPadding.endReplaceableGroup()
                    x0.x_2.a(
                        null, surfaceColor, 0L,
                        i1.d_2.d(1531264169, true, StyledContentLambda2(count, destinationState, 0), topPadding),
                        topPadding, 3072, 5
                    )
                } else {
                    topPadding.skipToGroupEnd()
                }
            }
            // Matches case 0 except for its group keys and passing 1 to StyledContentLambda2, so
            // the two bodies stay distinct in the slot table.
            1 -> {
                if ((i and 11) != 2 || !topPadding.skipping) {
                    val count = this.i
                    val surfaceColor: Long
                    // Highlight color when the count is positive
                    if (count > 0) {
                        topPadding.startReplaceableGroup(846485022)
                        surfaceColor = (topPadding.consume(x0.j1_2.a) as x0.h1_2).w
                    } else {
                        topPadding.startReplaceableGroup(846486208)
                        surfaceColor = (topPadding.consume(x0.j1_2.a) as x0.h1_2).a
                    }
                    topPadding.endReplaceableGroup()
                    x0.x_2.a(
                        null, surfaceColor, 0L,
                        i1.d_2.d(1647050226, true, StyledContentLambda2(count, destinationState, 1), topPadding),
                        topPadding, 3072, 5
                    )
                } else {
                    topPadding.skipToGroupEnd()
                }
            }
            else -> {
                // Sets the lowest bit of destinationState and lets updateChangedFlags adjust the
                // result, then passes the flags to ThinDivider together with this.i.
                val flag = updateChangedFlags(destinationState or 1)
                CommunityScreenParts.ThinDivider(this.i, flag, topPadding)
            }
        }
    }
}
