package actions

/** A button's click (UiLambda's confirm, cancel, apply, add, OK and done buttons). */
typealias ClickAction = () -> Unit

/** A close button's click. */
typealias CloseAction = () -> Unit

/** An open button's click (wrapped by `controls.OpenActionLambda`). */
typealias OpenAction = () -> Unit
