package app.ui.compose3

import app.ui6.MainViewModelUpdater

class ResetInvoker(
    private val callback: MainViewModelUpdater,
    private val variant: Int,
) : () -> Unit {
    /**
     * Variant 0 resets with null, and every other variant passes -1L.
     */
    override fun invoke() {
        when (variant) {
            0 -> callback.invoke(null)
            else -> callback.invoke(-1L)
        }
    }
}
