package app.ui.compose3

/** A click action of a row (the progress track's left and right buttons). */
class ApiKeyEditorActions(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
