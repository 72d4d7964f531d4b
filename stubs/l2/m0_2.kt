// Stand-in for a merged minified lambda class (l2.m0_2): kind 21 is a text field's change, the typed text into the state.
package l2

@Suppress("UNCHECKED_CAST")
class m0_2(private val state: androidx.compose.runtime.MutableState<*>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        (state as androidx.compose.runtime.MutableState<String?>).value = text
    }
}
