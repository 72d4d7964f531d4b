/*
 * Sets enabledState to true and then calls onClick, in that order, so onClick already sees the
 * enabled value. kind selects a branch, but both branches run the same two steps.
 */
package app.community.ui4

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class EnableAndInvokeAction(
    val onClick: ClickAction,
    val enabledState: MutableState<Boolean>,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                enabledState.value = true
                onClick.invoke()
                return Unit
            }
            else -> {
                enabledState.value = true
                onClick.invoke()
                return Unit
            }
        }
    }
}
