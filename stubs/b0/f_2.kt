// Stand-in for a minified Compose pointer block (b0.f_2): a handler with its kind. Kind 3 (MultiTaskCoroutine 7,
// run by e2.f0_2.y0) = a tap's position to a (Offset) -> Unit; kind 5 (MultiTaskCoroutine 20, run by sg.e_2.Q) = a tap
// that runs a je.v0 action.
package b0

import androidx.compose.ui.geometry.Offset

class f_2(@JvmField val handler: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    fun onTap(position: Offset) {
        when (kind) {
            5 -> (handler as je.v0).invoke()
            else -> (handler as (Offset) -> Unit).invoke(position)
        }
    }
}
