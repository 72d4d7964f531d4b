/*
 * Three shared single-argument functions are kept in the companion: kind 0 casts its input to
 * i2.s0 and returns Unit, kind 1 and kinds above 2 return null for a numeric input, and kind 2
 * rebuilds a LazyListState.
 */
package tabgrid

import androidx.compose.foundation.lazy.LazyListState

/** Single-argument lambda; [kind] selects the behaviour. */
class ListElementMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            value as i2.s0
            Unit
        }
        1 -> {
            (value as Number).toInt()
            null
        }
        // Restores a LazyListState from its two saved values.
        2 -> {
            val list = value as List<*>
            // Needs at least two numeric elements, with the index first and the offset second.
            LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt())
        }
        else -> {
            (value as Number).toInt()
            null
        }
    }

    companion object {
        @JvmField
        val IGNORE_SEMANTICS = ListElementMapper(0)

        @JvmField
        val NULL_FOR_INDEX = ListElementMapper(1)

        @JvmField
        val RESTORE_STATE = ListElementMapper(2)
    }
}
