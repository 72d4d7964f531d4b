package actions

/** A section header's tap (`app.ui.screen2.ListSectionLambda`): hands the opposite of [selected] to [onToggle]. */
class ToggleAction(private val onToggle: (Any?) -> Unit, private val selected: Boolean, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onToggle(!selected)
    }
}
