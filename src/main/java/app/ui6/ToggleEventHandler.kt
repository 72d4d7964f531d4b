package app.ui6

/** A shields row's change: the new value (a switch's Boolean, a chosen policy) goes to [onChange]. */
class ToggleEventHandler(private val onChange: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = onChange(value)
}
