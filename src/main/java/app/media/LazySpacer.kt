package app.media

/** Spacing of a wrapping row of items, in dp: around the row and between neighbouring items. Guess: 8 dp each. */
object LazySpacer {
    @JvmField val outerSpacing: Float = 8f
    @JvmField val itemSpacing: Float = 8f
}
