// Stand-in for a minified merged suspend lambda class (a1.w1_2): kind 28 = the selection container's pointer block
// (a tap that ends the selection: [onRelease]); it is handed to pointerInput, which the stand-in never runs. As a
// launched block (kind 16, over two states) no file shows its body: invoking it throws. Kind 24 (the image painter's
// load, MultiTaskCoroutine 8, run by coroutineScope) = the loader's execute of the request: manager = the request,
// onRelease = the loader.
package a1

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class w1_2(@JvmField val manager: Any?, @JvmField val onRelease: Any?, continuation: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    /** As a launched block (app.config.MultiStepLambda kind 19 launches kind 16 over two states): no file shows that body. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind == 24) {
            val call: suspend () -> Any? = { q6.h_2.a(onRelease as q6.h_2, manager as b7.i_2, 1) }
            return call.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
        }
        throw IllegalStateException("a1.w1_2 kind $kind has no body")
    }
}
