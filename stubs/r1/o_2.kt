// Stand-in for Jetpack Compose ui (minified r1.o_2 = FocusRequester): b() = requestFocus. The stand-in focuses no node
// (see androidx.compose.ui.focus.b_2), so a request takes none (false).
package r1

class o_2 {
    fun b(): Boolean = false
}
