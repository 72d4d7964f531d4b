// Stand-in for kotlinx.coroutines' internal flow symbols NULL (a real null element) and DONE (a finished
// operator), which the library keeps internal.
package symbols

object FlowSymbols {
    /** Stands for a received null element. */
    @JvmField
    val NULL_VALUE: Any = Any()

    /** Marks that the operator is done. */
    @JvmField
    val DONE: Any = Any()
}
