package app.ui6

/** Shared values the merged lambdas read through this holder. */
object ActionPanels {
    /** The empty list (the compiled code's shared empty-list instance; `LazyItemsLambda` reads it as a `List`). */
    @JvmField
    val EmptyListHolder: List<Nothing> = emptyList()

    /** The delete action tile's gradient (red, darker to the end); the label beside it is in the error colour. */
    @JvmField
    val deleteGradient: List<t1.w_2> = listOf(t1.w_2(0xFFEF5350L), t1.w_2(0xFFC62828L))

    /** The add-activation-code tile's gradient (blue, darker to the end). */
    @JvmField
    val activationGradient: List<t1.w_2> = listOf(t1.w_2(0xFF42A5F5L), t1.w_2(0xFF1565C0L))
}
