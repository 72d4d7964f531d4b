/*
 * Adapts action to a no-argument Unit lambda that just runs it.
 */
package app.ui.compose3

import kotlin.jvm.internal.Lambda

class RunThenUnitLambda(@JvmField val action: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        action()
    }
}
