// Stand-in for a minified Compose suspend step (a1.d2_2) that SwitchLambda kind 13 launches on a material node's scope
// (kind 16): the stand-in node runs no press animation, so the step has nothing to run.
package a1

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun d2_2(node: m1.p_2, completion: Continuation<*>?, kind: Int): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {}
    return block as Function2<Any?, Any?, Any?>
}
