package app.ui.compose3

/**
 * A click that hands a fixed string to a callback: [value] to [onSelect]. Kinds 5, 10 and 12 are the WordPress
 * settings cards' colour swatch, permalink option and theme row; every kind does the same.
 */
@Suppress("UNUSED_PARAMETER")
class DeferredStringCallback(private val kind: Int, private val value: String, private val onSelect: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onSelect(value)
    }
}
