package app.media

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * Places a badged box's two measured children for [BadgeAnchorMeasurePolicy]: the anchor at the origin and the badge
 * over the anchor's top end corner, half of it above the anchor. The four float states are the policy's layout and
 * parent positions; the stand-in measures no window, so they move nothing here.
 */
internal fun Placeable.PlacementScope.BadgeLayout(
    badge: Placeable,
    scope: MeasureScope,
    anchor: Placeable,
    layoutLeft: a1.c1_2,
    layoutTop: a1.c1_2,
    parentRight: a1.c1_2,
    parentTop: a1.c1_2,
) {
    anchor.placeRelative(0, 0)
    badge.placeRelative(anchor.width - badge.width / 2, -badge.height / 2)
}
