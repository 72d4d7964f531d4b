// Stand-in for Jetpack Compose (minified w0: a_2 = a toggle's holder, A its on/off state; b_2 = a modifier node whose
// drawing SwitchLambda kind 11 invalidates).
package w0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class a_2 {
    @JvmField val A: MutableState<Any?> = mutableStateOf(false)
}

open class b_2 : m1.p_2()
