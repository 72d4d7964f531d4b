/*
 * Maps an Int through one of four sign presets or, for kind 4 and above, picks a pair of enter and
 * exit specs built from the companion presets. Kinds 0 and 3 negate the value, so 120 gives -120,
 * while kinds 1 and 2 return it unchanged. Int.MIN_VALUE stays negative after negation because it
 * overflows.
 */
package app.community.ui4

import kotlin.jvm.internal.Lambda

class SlideTransitionSpec(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return -(value as Number).toInt()
            1 -> return (value as Number).toInt()
            2 -> return (value as Number).toInt()
            3 -> return -(value as Number).toInt()
            else -> {
                val scope = value as z.j
                // Slide one way when the target value grows, the other way when it shrinks
                return if ((scope.c() as Number).toInt() > (scope.a() as Number).toInt()) {
                    w4.a_2.j(
                        z.v_2.h(forwardSlideIn, 1).a(z.v_2.c(null, 3)),
                        z.v_2.j(forwardSlideOut, 1).a(z.v_2.d(null, 3))
                    )
                } else {
                    w4.a_2.j(
                        z.v_2.h(backwardSlideIn, 1).a(z.v_2.c(null, 3)),
                        z.v_2.j(backwardSlideOut, 1).a(z.v_2.d(null, 3))
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val forwardSlideIn = SlideTransitionSpec(1, 0)

        @JvmField
        val forwardSlideOut = SlideTransitionSpec(1, 1)

        @JvmField
        val backwardSlideIn = SlideTransitionSpec(1, 2)

        @JvmField
        val backwardSlideOut = SlideTransitionSpec(1, 3)

        @JvmField
        val noSlide = SlideTransitionSpec(1, 4)
    }
}
