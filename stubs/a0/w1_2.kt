// Stand-in for Jetpack Compose animation core (minified a0.w1_2 = Transition): d is the target state, c() the
// current state. Animations jump in the stand-in, so the current state is the target.
package a0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class w1_2(initialState: Any?) {
    @JvmField
    val d: MutableState<Any?> = mutableStateOf(initialState)

    fun c(): Any? = d.value

    /** f() = the current segment (initial and target state; both the target, as animations jump). */
    fun f(): Pair<Any?, Any?> = c() to d.value
}
