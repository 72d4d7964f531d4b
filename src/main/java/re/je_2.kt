package re

/** A post row's tag click (ListItemContent kind 5, kind 13 here): the tag goes to [handler]. Guess: what the row hands over. */
class je_2(private val handler: (Any?) -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        handler(value)
    }
}
