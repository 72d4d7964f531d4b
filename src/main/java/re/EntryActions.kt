package re

/** An entry row's action (ListItemContent kind 3, tags 0 to 3): the entry goes to [action]; the tag only tells them apart. */
class b2_2(private val action: Function1<Any?, Any?>, private val entry: Any?, private val tag: Int) : () -> Unit {
    override fun invoke() {
        action(entry)
    }
}

/** An entry row's main action (ListItemContent kind 3, kind 7 here): the entry goes to [action]. */
class x1_2(private val kind: Int, private val action: Function1<Any?, Any?>, private val entry: Any?) : () -> Unit {
    override fun invoke() {
        action(entry)
    }
}
