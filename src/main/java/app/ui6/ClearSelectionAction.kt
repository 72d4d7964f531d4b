package app.ui6

import kotlin.jvm.internal.Lambda

class ClearSelectionAction(
    @JvmField val onResult: e.h_2<String?>,
    @JvmField val pathState: androidx.compose.runtime.MutableState<String?>,
    @JvmField val nameState: androidx.compose.runtime.MutableState<String?>,
    @JvmField val variant: Int,
    ) : Lambda<Any?>(0), of.a_2<Any?> {

    /**
     * Both states are cleared before onResult runs, so the callback sees an empty selection.
     * Variant 0 reports null, and any other variant reports "application/zip".
     */
    override fun invoke(): Any? {
        val unit = af.q_2.a
        if (variant == 0) {
        val valueSet: Set<*> = PickerConstants.valueSet
        pathState.value = null
        nameState.value = null
        onResult.a(null)
        return unit
        } else {
        val valueSet: Set<*> = PickerConstants.valueSet
        pathState.value = null
        nameState.value = null
        onResult.a("application/zip")
        return unit
        }
    }
}
