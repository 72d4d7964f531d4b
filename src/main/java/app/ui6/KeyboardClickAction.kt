package app.ui6

/**
 * A semantics click action (`ComposeCallbackLambda` kind 27, imported there as `ConfigChangeHandler`): hides the soft
 * keyboard, then runs [onClick]; the click is handled.
 */
class KeyboardClickAction(private val onClick: () -> Unit, private val keyboard: l2.h1_2, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        keyboard.hide()
        onClick()
        return true
    }
}
