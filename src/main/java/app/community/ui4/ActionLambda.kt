/*
 * Runs action once per call and returns Unit; every kind value takes that same path.
 */
package app.community.ui4

import kotlin.jvm.internal.Lambda

/** 引数なしで action を呼び出し、Unit を返すラムダ。 */
internal class ActionLambda(private val action: s4.b_2, private val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> { action.invoke(); Unit }
        else -> { action.invoke(); Unit }
    }
}
