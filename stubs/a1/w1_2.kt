// Stand-in for a minified merged suspend lambda class (a1.w1_2): kind 28 = the selection container's pointer block
// (a tap that ends the selection: [onRelease]); it is handed to pointerInput, which the stand-in never runs. As a
// launched block (kind 16, over two states) no file shows its body: invoking it throws.
package a1

class w1_2(@JvmField val manager: Any?, @JvmField val onRelease: Any?, continuation: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    /** As a launched block (app.config.MultiStepLambda kind 19 launches kind 16 over two states): no file shows that body. */
    override fun invoke(scope: Any?, continuation: Any?): Any? = throw IllegalStateException("a1.w1_2 kind $kind has no body")
}
