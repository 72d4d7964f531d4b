package app.media

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

/**
 * Measures the child tagged "badge" with a zero minimum height and the child tagged "anchor" with the
 * incoming constraints. The layout takes the anchor's size and first and last baselines; placement is
 * done by [BadgeLayout].
 */
internal class BadgeAnchorMeasurePolicy(
    private val badgeColors: a1.c1_2,
    private val anchorColors: a1.c1_2,
    private val badgeShape: a1.c1_2,
    private val anchorShape: a1.c1_2,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // first throws NoSuchElementException when no child carries the id, so a "badge" child and
        // an "anchor" child are both required.
        val badgeMeasurable = measurables.first { it.layoutId == "badge" }
        // Dropping the minimum height lets the badge be shorter than the height the incoming
        // constraints demand.
        val badgePlaceable = badgeMeasurable.measure(constraints.copy(minHeight = 0))
        val anchorMeasurable = measurables.first { it.layoutId == "anchor" }
        val anchorPlaceable = anchorMeasurable.measure(constraints)
        // Passing the anchor's baselines on lets the whole layout align to text as the anchor
        // alone would.
        val firstBaseline = anchorPlaceable[FirstBaseline]
        val lastBaseline = anchorPlaceable[LastBaseline]
        return layout(
            anchorPlaceable.width,
            anchorPlaceable.height,
            mapOf(
                FirstBaseline to firstBaseline,
                LastBaseline to lastBaseline
            )
        ) {
            // Placement runs only after both children are measured, inside the layout's placement
            // block.
            BadgeLayout(badgePlaceable, this@measure, anchorPlaceable, badgeColors, anchorColors, badgeShape, anchorShape)
        }
    }
}
