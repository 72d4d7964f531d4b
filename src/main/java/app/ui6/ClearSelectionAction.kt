/*
 * Clears both the path and the name states, then calls launch on onResult. Variant 0 passes null,
 * and any other variant passes "application/zip". Both states are already null when launch runs.
 */
package app.ui6

import kotlin.jvm.internal.Lambda

class ClearSelectionAction(
    @JvmField val onResult: e.h_2,
    @JvmField val pathState: androidx.compose.runtime.MutableState<String?>,
    @JvmField val nameState: androidx.compose.runtime.MutableState<String?>,
    @JvmField val variant: Int,
    ) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val unit = Unit
        if (variant == 0) {
        pathState.value = null
        nameState.value = null
        onResult.launch(null)
        return unit
        } else {
        pathState.value = null
        nameState.value = null
        onResult.launch("application/zip")
        return unit
        }
    }
}
