// Stand-in for kotlinx.coroutines' internal flow symbols NULL (a real null element), DONE (a finished operator)
// and UNINITIALIZED (a combined flow's slot with no value yet), which the library keeps internal.
package symbols

object FlowSymbols {
    /** Stands for a received null element. */
    @JvmField
    val NULL_VALUE: Any = Any()

    /** Marks that the operator is done. */
    @JvmField
    val DONE: Any = Any()

    /** Marks a slot that has no value yet. */
    @JvmField
    val UNSET: Any = Any()
}
