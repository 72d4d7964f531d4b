package app.runtime

/** A value read on demand (Compose's `State`), as the animation readers of `app.ui.actions` give it. */
interface ReadableState {
    fun getValue(): Any?
}
