package actions

/** A list's click target: [onItemClick] gets the clicked item (`app.ui.compose3.ComposeLambda` variant 11 hands it to `lists.ListViews.ItemList`). */
fun interface ListActions {
    fun onItemClick(item: Any?)
}
