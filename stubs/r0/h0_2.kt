// Stand-in for a minified merged change-callback class (r0.h0_2): kind 4 = a model row's selection box in selection
// mode: checked adds the model to the selected set state, unchecked removes it.
package r0

@Suppress("UNCHECKED_CAST")
class h0_2(private val kind: Int, private val item: Any?, private val selected: a1.x2_2) : (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        val state = selected as androidx.compose.runtime.MutableState<Any?>
        val set = state.value as Set<Any?>
        state.value = if (checked == true) set + item else set - item
    }
}
