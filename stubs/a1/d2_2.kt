// Stand-in for a minified Compose suspend step (a1.d2_2) that SwitchLambda kind 13 launches on a material node's scope
// (kind 16): the stand-in node runs no press animation, so the step has nothing to run. Kind 15 (MultiTaskCoroutine
// 19, over a we.z_2 holder; guess): its progress animated to 1.
package a1

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun d2_2(node: m1.p_2, completion: Continuation<*>?, kind: Int): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {}
    return block as Function2<Any?, Any?, Any?>
}

/** Kind 15: the holder's progress animated to 1 (guess: its end value). */
@Suppress("UNUSED_PARAMETER")
fun d2_2(state: we.z_2, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    state.c.animateTo(1f)
}
