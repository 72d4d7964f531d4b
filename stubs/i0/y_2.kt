// Stand-in for Jetpack Compose (minified i0.y_2 = LazyGridState): a grid's scroll state, only held and handed to the
// grid (the stand-in grid composes all items and scrolls nothing).
package i0

class y_2
