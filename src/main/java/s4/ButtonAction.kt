package s4

/** An action button's click (`app.ui.compose3.ScreenContentLambda6` 14). */
typealias ButtonAction = () -> Unit
