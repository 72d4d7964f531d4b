package a0

/** A switch's change that runs a toggle (`app.ui.compose3.ScreenContentLambda6` 1: a module row's enable switch): the new value is not read, [onToggle] flips it. */
class f1_2(private val onToggle: Function0<*>?) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onToggle?.invoke()
    }

    companion object {
        /** Kind 2 (`auth2/MultiTaskCoroutine` 0): a frame callback that waits out one frame and gives back [value]. */
        operator fun invoke(value: Any?, @Suppress("UNUSED_PARAMETER") kind: Int): (Long) -> Any? = { value }
    }
}
