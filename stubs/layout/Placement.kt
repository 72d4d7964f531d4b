// Stand-in for Compose ui's measure and placement scopes as the merged route-table class reads them (SwitchedLambda
// kinds 4 to 7): a placeable item is placed at a pixel position, mirrored in right-to-left layouts by placeRelative.
// The Compose stand-in lays nothing out, so no screen creates these.
package layout

import units.DensityScope

class PlaceableItem(val width: Int) {
    var x = 0
    var y = 0
}

/** [layoutDirection]: 0 left-to-right, 1 right-to-left. */
class MeasureContext(override val density: Float, val layoutDirection: Int) : DensityScope {
    /** Whether the layout runs right to left. */
    fun isRtl(): Boolean = layoutDirection == 1
}

class PlacementContext(val parentWidth: Int, val layoutDirection: Int) {
    companion object {
        fun place(scope: PlacementContext, placeable: PlaceableItem, x: Int, y: Int) {
            placeable.x = x
            placeable.y = y
        }

        /** placeAt = place: the caller works out right-to-left positions itself (`UiActionLambda` kind 16; guess). */
        fun placeAt(scope: PlacementContext, placeable: PlaceableItem, x: Int, y: Int) = place(scope, placeable, x, y)

        fun placeRelative(scope: PlacementContext, placeable: PlaceableItem, x: Int, y: Int) =
            place(scope, placeable, if (scope.layoutDirection == 1) scope.parentWidth - placeable.width - x else x, y)

        fun placeWithLayer(scope: PlacementContext, placeable: PlaceableItem, x: Int, y: Int, layerBlock: Any?, flags: Int) =
            place(scope, placeable, x, y)

        fun placeRelativeWithLayer(scope: PlacementContext, placeable: PlaceableItem, x: Int, y: Int) =
            placeRelative(scope, placeable, x, y)
    }
}
