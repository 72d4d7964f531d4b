package app.ui.compose2

import androidx.compose.runtime.compositionLocalOf

/**
 * The semantics block of ComposeScreenLambda case 1's wrapper (guess: which properties it set is not shown; it sets
 * none, so the wrapper only groups its content).
 */
class ScreenSemanticsLambda : (r2.j) -> Unit {
    override fun invoke(receiver: r2.j) {
    }

    companion object {
        @JvmField
        val INSTANCE = ScreenSemanticsLambda()
    }
}

/** The composition local ComposeScreenLambda case 2 reads and drops. */
object ScreenLocals {
    @JvmField
    val LOCAL = compositionLocalOf<Any?> { null }
}
