package app.ui6

/** Shared values the merged lambdas read through this holder. */
object ActionPanels {
    /** The empty list (the compiled code's shared empty-list instance; `LazyItemsLambda` reads it as a `List`). */
    @JvmField
    val EmptyListHolder: List<Nothing> = emptyList()
}
