/*
 * Turns an index argument into a result chosen by kind: 0 returns the captured value, 2 returns
 * the id of the ActivationCode at that position in the captured list, 1 and 3 return null, and
 * other kinds compare the argument with the captured value.
 */
package tabgrid

import activation.ActivationCode

/** Index-based lambda over a captured value; [kind] selects the behaviour. */
class IndexedLambda(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                (value as Number).toInt()
                captured
            }
            1 -> {
                val index = (value as Number).toInt()
                (captured as List<*>)[index]
                null
            }
            2 -> {
                val index = (value as Number).toInt()
                ((captured as List<*>)[index] as ActivationCode).id
            }
            3 -> {
                val index = (value as Number).toInt()
                (captured as List<*>)[index]
                null
            }
            else -> value == captured
        }
    }
}
