package re

/** An entry row's action (ListItemContent kind 3, tags 0 to 3): the entry goes to [action]; the tag only tells them apart. */
class b2_2(private val action: Function1<Any?, Any?>, private val entry: Any?, private val tag: Int) : () -> Unit {
    override fun invoke() {
        action(entry)
    }
}

/** An entry row's main action (ListItemContent kind 3, kind 7 here): the entry goes to [action]. Merged kinds of
 *  ComposeContentLambda2 (guesses): 1 runs the outer action then closes the state [entry]; 11 opens the state [entry];
 *  12 (a provider's key page through the view owners `l2.v0`) has no opener in the stand-in and does nothing. */
class x1_2(private val kind: Int, private val action: Any?, private val entry: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when {
            kind == 1 -> {
                (action as () -> Unit)()
                (entry as a1.g1_2).value = false
            }
            kind == 11 -> (entry as a1.g1_2).value = true
            action is Function1<*, *> -> (action as Function1<Any?, Any?>)(entry)
        }
    }
}
