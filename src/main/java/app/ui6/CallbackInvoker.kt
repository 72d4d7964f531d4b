/*
 * Adapts a RouteArgAction into a no-argument function. Each invoke calls the callback with null,
 * whatever the variant.
 */
package app.ui6

import app.navigation.RouteArgAction
import kotlin.jvm.internal.Lambda

class CallbackInvoker(
    val callback: RouteArgAction,
    val variant: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> callback.invoke(null)
            else -> callback.invoke(null)
        }
    }
}
