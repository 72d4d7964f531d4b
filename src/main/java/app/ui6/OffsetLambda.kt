package app.ui6

/**
 * Slide offsets of the expandable action menu's two animated blocks (ComposeScreenLambda2 kind 5): each block slides
 * in from, and out to, its own full height below.
 */
object OffsetLambda {
    @JvmField val firstEnterOffset: (Int) -> Int = { it }
    @JvmField val firstExitOffset: (Int) -> Int = { it }
    @JvmField val secondEnterOffset: (Int) -> Int = { it }
    @JvmField val secondExitOffset: (Int) -> Int = { it }
}
