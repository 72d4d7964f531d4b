package app.ui.compose3

/** What a row of [ListScreenContent]'s music list does with its song when tapped. */
fun interface ItemActions {
    fun onItem(item: Any?)
}
