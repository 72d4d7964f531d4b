package widgets

/** A `key = value` row's action button (KeyValueLambda kind 1): the row's key becomes the opened one, as an entry card's click does. */
class EntryClickAction(val openedState: a1.g1_2, val key: String) : () -> Unit {
    override fun invoke() {
        openedState.value = key
    }
}
