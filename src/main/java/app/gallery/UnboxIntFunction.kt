/*
 * Converts its single argument to Int; kind only tells the two shared instances apart, and invoke
 * ignores it.
 */
package app.gallery

import kotlin.jvm.internal.Lambda

class UnboxIntFunction(arity: Int, val kind: Int) :
    Lambda<Any?>(arity),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = (p1 as Number).toInt()

    companion object {
        @JvmField
        val UNBOX_FIRST = UnboxIntFunction(1, 0)

        @JvmField
        val UNBOX_SECOND = UnboxIntFunction(1, 1)
    }
}
