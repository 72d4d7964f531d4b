/*
 * Runs a one-argument callback chosen by kind. Kind 0 calls the node's optional onLongClick, if
 * set. Any other kind calls onClick only while the node is enabled. Both return Unit.
 */
package app.config

import kotlin.jvm.internal.Lambda

class CallbackInvoker(val node: ParticleProperty, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val offset = (p1 as s1.d_2).a
                val callback = node.onLongClick
                callback?.invoke()
                return Unit
            }
            else -> {
                val offset = (p1 as s1.d_2).a
                val target: WebViewState = node
                if (target.enabled) {
                    target.onClick.invoke()
                }
                return Unit
            }
        }
    }
}
