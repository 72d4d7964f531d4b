package app.ui.screen2

/** The shared empty value ComposeScreenLambda's icon cases read and drop. */
object ScreenLazyValues {
    @JvmField
    val lazyValue = Unit
}
