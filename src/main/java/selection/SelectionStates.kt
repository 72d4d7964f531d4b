package selection

/** Whether a list is in selection mode: its state holds true. */
object SelectionStates {
    @JvmStatic
    fun isSelectionMode(state: a1.g1_2?): Boolean = state?.value == true
}
