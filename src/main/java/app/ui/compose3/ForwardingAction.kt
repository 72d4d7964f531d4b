/*
 * Wraps a no-argument lambda so that invoking this object simply runs it, adding nothing else.
 */
package app.ui.compose3

import kotlin.jvm.internal.Lambda

/**
 * 转发执行传入的操作
 */
class ForwardingAction(
    private val action: () -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * 执行传入的操作
     */
    override fun invoke() {
        action()
    }
}
