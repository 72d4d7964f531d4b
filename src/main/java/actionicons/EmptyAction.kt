/*
 * Two shared no-op callbacks; invoke ignores the private index, which only tells the two instances
 * apart.
 */
package actionicons

internal class EmptyAction private constructor(private val index: Int) : () -> Unit {
    override fun invoke() {}

    companion object {
        val TRUE_ACTION: EmptyAction = EmptyAction(0)
        val FALSE_ACTION: EmptyAction = EmptyAction(1)
    }
}
